package com.weltefen.am.ui.streaming;

import androidx.appcompat.app.AppCompatActivity;

public class StreamingetailsActivity extends AppCompatActivity {
}
