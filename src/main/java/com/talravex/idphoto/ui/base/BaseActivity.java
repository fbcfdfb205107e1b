package com.talravex.idphoto.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Ends the app: this activity and every one below it in the task.
     */
    public void exitApp() {
        finishAffinity();
    }
}
