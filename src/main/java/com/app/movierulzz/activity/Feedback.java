/*
 * Feedback screen with name and message fields: Send opens a share chooser pre-filled with an
 * email to the address in the gmail string resource, and Delete clears both fields. The screen is
 * itself the click listener for both buttons, so onCreate must bind the fields before any click
 * arrives.
 */
package com.app.movierulzz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.movierulzz.R;

import compat.BrowserHost;

public class Feedback extends BrowserHost implements View.OnClickListener 
{
    public EditText nameInput, messageInput;

    @Override
    public void onClick(View view)
    {
        String name = nameInput.getText().toString();
        String message = messageInput.getText().toString();
        try
        {
            if (view.getId() == R.id.Send) {
                Intent message1 = new Intent(Intent.ACTION_SEND);
                message1.setType("text/mail");
                // EXTRA_EMAIL takes an array of recipients; here it holds a single address.
                message1.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.gmail) });
                message1.putExtra(Intent.EXTRA_SUBJECT, "Feedback Form " + getString(R.string.app_name) + " App");
                message1.putExtra(Intent.EXTRA_TEXT, "Name : " + name + "\n Massage : "+ message);
                // The chooser lets the user pick which app sends the message instead of using a
                // default handler.
                startActivity(Intent.createChooser(message1, getString(R.string.app_name) + " Feedback"));
            } else if (view.getId() == R.id.Delete){
                nameInput.setText("");
                messageInput.setText("");
            }
        }
        catch (Exception e) {
            // Any failure while building or launching the intent is reported as a short toast
            // instead of propagating.
            Toast.makeText(getApplicationContext(), "Exception" + e, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        nameInput = findViewById(R.id.Name);
        messageInput = findViewById(R.id.Input);

        Button  sendButton = findViewById(R.id.Send);
        Button  deleteButton = findViewById(R.id.Delete);

        sendButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }
}
