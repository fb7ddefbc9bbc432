/*
 * Builds a four-digit PIN keypad view from the keypad layout, tints its keys, dots and text with
 * the stored text colour and fonts, and checks the typed PIN against stored MD5 hashes.
 * DigitClickListener and ClearClickListener share this view's package-private state: they edit
 * enteredPin and repaint the dots list with the empty and filled drawables. On a match verifyPin
 * sends message 16 to the handler supplied by the creator; the clear key sends 32. All setup runs
 * in the constructor, which must finish before onDetachedFromWindow touches the key backgrounds.
 */
package com.ix.locker.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ix.locker.R;
import com.ix.locker.setting.ScreenSecuritySettingActivity;
import com.ix.locker.util.FontHelper;
import com.ix.locker.util.Logger;
import com.ix.locker.util.Md5Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 键盘
 */
public final class PinPadView extends LinearLayout {
     Context context;
     /**
      * Receives the message codes from verifyPin and the clear key; it is supplied by whoever
      * creates the pad.
      */
     Handler handler;
    private final View.OnClickListener keyListener;
    /**
     * Digits typed so far; the listeners append to it and verifyPin resets it after each check, so
     * the digit key never lets it grow past four characters.
     */
    String enteredPin = "";
    private LayoutInflater inflater;
    /**
     * Raw list of the ten digit Buttons, in button0 to button9 order until a random keypad
     * shuffles it.
     */
    private List buttons;
    /**
     * Raw list of the four dot ImageViews, with index 0 being the first dot filled.
     */
    List dots;
    Drawable emptyDotDrawable;
    Drawable filledDotDrawable;
    /**
     * Read from the random_keyboard preference each time setUpKeypad runs.
     */
    private boolean randomKeypad = false;
    /**
     * One background per key, each a separate drawable from its own getDrawable call, kept so that
     * their callbacks can be cleared on detach.
     */
    private Drawable keyBackground0;
    private Drawable keyBackground1;
    private Drawable keyBackground2;
    private Drawable keyBackground3;
    private Drawable keyBackground4;
    private Drawable keyBackground5;
    private Drawable keyBackground6;
    private Drawable keyBackground7;
    private Drawable keyBackground8;
    private Drawable keyBackground9;
    /**
     * Colour from the pre_textcolor preference, white if unset, used for all text and as the
     * SRC_IN tint of every drawable.
     */
    private int textColor;

    public PinPadView(Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this LinearLayout first is what lets the findViewById calls here and in
        // setUpKeypad find the keys, dots and text.
        inflater.inflate(R.layout.keypad, this);
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(this.context);
        textColor = sharedPreferences.getInt("pre_textcolor", Color.WHITE);
        TextView pinText = (TextView) findViewById(R.id.pinview_text);
        pinText.setTextColor(textColor);
        FontHelper.applyFont(getContext(), pinText);

        // One listener instance is shared by all ten digit keys; it must exist before setUpKeypad
        // attaches it.
        keyListener = new DigitClickListener(this);
        setUpKeypad();
    }

    /**
     * Clears each key background's callback link to its button when the pad leaves the window;
     * this relies on setUpKeypad having filled all ten fields, or it would throw
     * NullPointerException.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        keyBackground0.setCallback(null);
        keyBackground1.setCallback(null);
        keyBackground2.setCallback(null);
        keyBackground3.setCallback(null);
        keyBackground4.setCallback(null);
        keyBackground5.setCallback(null);
        keyBackground6.setCallback(null);
        keyBackground7.setCallback(null);
        keyBackground8.setCallback(null);
        keyBackground9.setCallback(null);
    }

    /**
     * Does nothing for an empty entry. Otherwise it hashes the entry with Md5Util.md5 and accepts
     * it if it equals the default-password hash while that option is on, or the hash from
     * ScreenSecuritySettingActivity.getPinHash; either match sends message 16, and a miss shows a
     * short error toast. Every path past the empty check clears enteredPin, including a missing
     * stored hash, which is only logged.
     */
    protected void verifyPin() {
        if(!enteredPin.equals("")) {
            String pin = ScreenSecuritySettingActivity.getPinHash(context);
            if(pin == null) {
                Logger.log("PinView", "validate_pinIsNull");
                enteredPin = "";
                return;
            }
            SharedPreferences sharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(context);
            // 启用默认密码时，默认密码的哈希值也可解锁
            // That MD5 is the one stored under key_default_password; none is built in.
            if (sharedPreferences.getBoolean("enable_default_password",
                    false) && Md5Util.md5(enteredPin).equals(sharedPreferences.getString(
                    "key_default_password", null))) {
                // The default-password branch is tried first and is reached only when getPinHash
                // returned non-null, because a null stored hash returns early.
                handler.sendEmptyMessage(16);
            } else if (pin.equals(Md5Util.md5(enteredPin))) {
                handler.sendEmptyMessage(16);
            } else {
                Toast.makeText(context, R.string.validate_pin_error,
                        Toast.LENGTH_SHORT).show();
            }
            enteredPin = "";
        }
    }

    /**
     * 随机排列按钮，如果SharedPreference中的api打开。
     */
    @SuppressWarnings("unchecked")
    private void setUpKeypad() {
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        randomKeypad = sharedPreferences
                .getBoolean("random_keyboard", false);
        buttons = new ArrayList();


        Button button0 = (Button) findViewById(R.id.button0);
        Button button1 = (Button) findViewById(R.id.button1);
        Button button2 = (Button) findViewById(R.id.button2);
        Button button3 = (Button) findViewById(R.id.button3);
        Button button4 = (Button) findViewById(R.id.button4);
        Button button5 = (Button) findViewById(R.id.button5);
        Button button6 = (Button) findViewById(R.id.button6);
        Button button7 = (Button) findViewById(R.id.button7);
        Button button8 = (Button) findViewById(R.id.button8);
        Button button9 = (Button) findViewById(R.id.button9);
        button0.setTextColor(textColor);
        button1.setTextColor(textColor);
        button2.setTextColor(textColor);
        button3.setTextColor(textColor);
        button4.setTextColor(textColor);
        button5.setTextColor(textColor);
        button6.setTextColor(textColor);
        button7.setTextColor(textColor);
        button8.setTextColor(textColor);
        button9.setTextColor(textColor);

        FontHelper.applyFont(getContext(), button0);
        FontHelper.applyFont(getContext(), button1);
        FontHelper.applyFont(getContext(), button2);
        FontHelper.applyFont(getContext(), button3);
        FontHelper.applyFont(getContext(), button4);
        FontHelper.applyFont(getContext(), button5);
        FontHelper.applyFont(getContext(), button6);
        FontHelper.applyFont(getContext(), button7);
        FontHelper.applyFont(getContext(), button8);
        FontHelper.applyFont(getContext(), button9);

        // Each key gets its own drawable, tinted with SRC_IN so the shape keeps its alpha but
        // takes on textColor.
        keyBackground0 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground0.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground1 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground1.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground2 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground2.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground3 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground3.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground4 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground4.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground5 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground5.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground6 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground6.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground7 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground7.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground8 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground8.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
        keyBackground9 = getResources().getDrawable(R.drawable.pinview_button);
        keyBackground9.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);

        // filledDotDrawable and emptyDotDrawable are single instances shared by all four dots, so
        // both listeners only swap which of the two a dot shows.
        filledDotDrawable = getResources().getDrawable(
                R.drawable.pinview_circle_aa);
        filledDotDrawable.setColorFilter(textColor,
                PorterDuff.Mode.SRC_IN);
        emptyDotDrawable = getResources().getDrawable(
                R.drawable.pinview_circle);
        emptyDotDrawable.setColorFilter(textColor,
                PorterDuff.Mode.SRC_IN);

        button0.setBackgroundDrawable(keyBackground0);
        button1.setBackgroundDrawable(keyBackground1);
        button2.setBackgroundDrawable(keyBackground2);
        button3.setBackgroundDrawable(keyBackground3);
        button4.setBackgroundDrawable(keyBackground4);
        button5.setBackgroundDrawable(keyBackground5);
        button6.setBackgroundDrawable(keyBackground6);
        button7.setBackgroundDrawable(keyBackground7);
        button8.setBackgroundDrawable(keyBackground8);
        button9.setBackgroundDrawable(keyBackground9);

        buttons.add(button0);
        buttons.add(button1);
        buttons.add(button2);
        buttons.add(button3);
        buttons.add(button4);
        buttons.add(button5);
        buttons.add(button6);
        buttons.add(button7);
        buttons.add(button8);
        buttons.add(button9);
        // Shuffles the Button objects, then relabels each one by its new index so that its text
        // and tag agree; e.g. if the button now at index 3 is button7, it shows and types 3.
        // Without the option the tags and texts stay as inflated.
        if (randomKeypad) {
            Collections.shuffle(buttons);
            for (int i = 0; i < buttons.size(); i++) {
                ((Button) buttons.get(i)).setTag("" + i);
                ((Button) buttons.get(i)).setText("" + i);
            }
        }
        // Listeners are attached after any shuffle; the order does not matter, since the listener
        // reads the digit from the tag.
        for (Button b : (List<Button>) buttons) {
            b.setOnClickListener(keyListener);
        }

        // Four dots, matching the four-digit length at which DigitClickListener triggers
        // verifyPin.
        dots = new ArrayList();
        ImageView dot1 = (ImageView) findViewById(R.id.circle1);
        ImageView dot2 = (ImageView) findViewById(R.id.circle2);
        ImageView dot3 = (ImageView) findViewById(R.id.circle3);
        ImageView dot4 = (ImageView) findViewById(R.id.circle4);
        dots.add(dot1);
        dots.add(dot2);
        dots.add(dot3);
        dots.add(dot4);

        // Loaded from the app's assets on each setup and used for the clear key only when
        // FontHelper reports the exact setting string tested below; otherwise FontHelper's own
        // font is applied.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "fonts/hlul.ttf");
        TextView clearButton = (TextView) findViewById(R.id.delete_button);
        clearButton.setTextColor(textColor);
        if (FontHelper.getFontSetting(getContext()).equals(
                "DEFAULT;NORMAL;system;null;null;")){
            clearButton.setTypeface(typeface);
        } else {
            FontHelper.applyFont(getContext(), clearButton);
        }
        // The clear key is a TextView with its own listener and is not in buttons, so it is never
        // shuffled.
        clearButton.setOnClickListener(new ClearClickListener(this));
    }
}
