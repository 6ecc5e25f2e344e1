package com.team.cricketlinear.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.team.cricketlinear.model.ResponseModel;

import unnamed.ContentClient;

/**
 * Opened from a cricket list item with its "id": fetches that match's content into matchResponse
 * (null when it can't be had) and opens MatchPreviewActivity.
 */
public class MatchDetailsActivity extends AppCompatActivity {
    public static ResponseModel matchResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        ContentClient.fetch(this, "match/" + getIntent().getStringExtra("id"), (json, model) -> {
            matchResponse = model;
            startActivity(new Intent(this, MatchPreviewActivity.class));
            finish();
        });
    }
}
