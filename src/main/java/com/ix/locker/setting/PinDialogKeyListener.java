package com.ix.locker.setting;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

final class PinDialogKeyListener implements DialogInterface.OnKeyListener{
    final ScreenSecuritySettingActivity activity;
    PinDialogKeyListener(ScreenSecuritySettingActivity screensecuritysettingactivity){
        super();
        activity = screensecuritysettingactivity;
    }
    public final boolean onKey(DialogInterface dialogInterface,int i,KeyEvent keyevent){
        boolean flag = false;
        if(i == KeyEvent.KEYCODE_BACK){//按BACK键
            Toast.makeText(activity, 2131230743, Toast.LENGTH_SHORT).show();
            dialogInterface.dismiss();
            flag = true;
        }
        return flag;
    }
}
