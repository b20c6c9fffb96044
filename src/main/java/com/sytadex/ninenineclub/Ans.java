package com.sytadex.ninenineclub;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.sytadex.ninenineclub.extra.Dialogs;

public class Ans extends AppCompatActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ans);
        final Intent intent = getIntent();
        ((TextView)findViewById(R.id.ques)).setText(intent.getStringExtra("QUES"));
        findViewById(R.id.ans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialogs.AlertMessage(intent.getStringExtra("ANS"), Ans.this);
            }
        });
    }
    public void finishWithResultOk()
    {
        setResult(RESULT_OK);
        finish();
    }
}
