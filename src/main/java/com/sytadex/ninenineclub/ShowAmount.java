/*
 * Displays a name and an amount passed in by the caller as the "NAME" and "AMOUNT" string extras,
 * each in its own TextView. A missing extra gives null, which leaves that TextView empty.
 */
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
        TextView nameView = (TextView)findViewById(R.id.name);
        TextView amountView = (TextView)findViewById(R.id.amount);
        Intent intent = getIntent();
        nameView.setText(intent.getStringExtra("NAME"));
        amountView.setText(intent.getStringExtra("AMOUNT"));
    }
}
