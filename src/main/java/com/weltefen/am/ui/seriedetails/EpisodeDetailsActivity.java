package com.weltefen.am.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

public class EpisodeDetailsActivity extends AppCompatActivity {
}
