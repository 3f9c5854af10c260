// Stand-in for the 3-D Secure SDK's native challenge screen (SDK not served here): the views and
// state that its listeners and lock/unlock runnables reach through the static accessors.
package com.solretix.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class setTextLocales extends Activity {
    public static int F;
    public static int G = 1;
    public Reference<Context> D = new WeakReference<Context>(this);
    // ACS UI type; "01" is a text challenge, the one with an input field.
    private String uiType = "01";
    private EditText input;
    private setHyphenationFrequency submit;
    private Button cancel;
    private TextView whyLabel, whyText, helpLabel, helpText;
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        View[] views = {input = new EditText(this), submit = new setHyphenationFrequency(this), cancel = new Button(this),
                whyLabel = new TextView(this), whyText = new TextView(this), helpLabel = new TextView(this),
                helpText = new TextView(this), progress = new ProgressBar(this)};
        for (View view : views) {
            root.addView(view);
        }
        whyText.setVisibility(View.GONE);
        helpText.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        cancel.setOnClickListener(new setTextLocales$a(this));
        whyLabel.setOnClickListener(new setTextLocales$f(this));
        helpLabel.setOnClickListener(new setTextLocales$d(this));
        input.setOnFocusChangeListener(new setTextLocales$g(this));
        setContentView(root);
    }

    public static EditText n(setTextLocales a) { return a.input; }
    public static setHyphenationFrequency v(setTextLocales a) { return a.submit; }
    public static View z(setTextLocales a) { return a.cancel; }
    public static View r(setTextLocales a) { return a.whyText; }
    public static TextView D(setTextLocales a) { return a.whyLabel; }
    public static View E(setTextLocales a) { return a.helpText; }
    public static TextView O(setTextLocales a) { return a.helpLabel; }
    public static View J(setTextLocales a) { return a.progress; }
    public static String w(setTextLocales a) { return a.uiType; }

    // Only a shown submit button is disabled while the screen is locked.
    public static boolean P(setTextLocales a) { return a.submit.isShown(); }

    // Cancel ends the challenge screen.
    public static void s(setTextLocales a) { a.finish(); }
}
