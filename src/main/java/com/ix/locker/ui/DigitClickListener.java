/*
 * Handles a digit key on PinPadView: optionally vibrates for 30 ms, appends the key's tag to the
 * pad's shared enteredPin, asks the pad to verify once four digits are typed, and then repaints
 * the dots to match the length that remains.
 */
package com.ix.locker.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * 键盘数字按钮监听事件
 */
final class DigitClickListener implements View.OnClickListener {

    final PinPadView pad;

    DigitClickListener(PinPadView pinPadView) {
        pad = pinPadView;
    }

    public void onClick(View v) {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this.pad.context);
        @SuppressWarnings("deprecation")
        boolean needVibrate = sharedPreferences
                .getBoolean("enable_vibrate_button", false);
        if (needVibrate) {
            Vibrator vibrator = (Vibrator) this.pad.context
                    .getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(30);
        }
        String digit = (String) v.getTag();
        this.pad.enteredPin = this.pad.enteredPin + digit;
        // verifyPin always empties enteredPin for a non-empty entry, so after the fourth digit the
        // count below is 0 and every dot goes back to empty.
        if (this.pad.enteredPin.length() == 4) {
            this.pad.verifyPin();
        }
        // 按已输入位数更新圆点
        int count = this.pad.enteredPin.length();
        if (count == 0) {
            for (ImageView dot : (List<ImageView>) this.pad.dots) {
                dot.setBackgroundDrawable(this.pad.emptyDotDrawable);
            }
        } else {
            // For 1 to 3 digits the first count dots are filled and the rest are left as they
            // were, e.g. after two digits only dots 0 and 1 are repainted.
            for (int i = 0; i < count; i++) {
                ((ImageView) this.pad.dots.get(i)).setBackgroundDrawable(
                        this.pad.filledDotDrawable);
            }
        }
    }
}
