package com.sytadex.ninenineclub;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class ShowAmount extends AppCompatActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showamount);
        TextView textView1 = (TextView)findViewById(R.id.name);
        TextView textView2 = (TextView)findViewById(R.id.amount);
        Intent intent = getIntent();
        textView1.setText(intent.getStringExtra("NAME"));
        textView2.setText(intent.getStringExtra("AMOUNT"));
    }
}
