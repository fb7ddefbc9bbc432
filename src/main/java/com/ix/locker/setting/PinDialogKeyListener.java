package com.ix.locker.setting;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ix.locker.R;

final class PinDialogKeyListener implements DialogInterface.OnKeyListener{
    final ScreenSecuritySettingActivity activity;
    PinDialogKeyListener(ScreenSecuritySettingActivity screensecuritysettingactivity){
        super();
        activity = screensecuritysettingactivity;
    }
    public final boolean onKey(DialogInterface dialogInterface,int i,KeyEvent keyevent){
        boolean flag = false;
        if(i == KeyEvent.KEYCODE_BACK){//按BACK键
            Toast.makeText(activity, R.string.input_not_enough, Toast.LENGTH_SHORT).show();
            dialogInterface.dismiss();
            flag = true;
        }
        return flag;
    }
}
