/*
 * Receives SMS Retriever broadcasts from Google Play services and passes the text of a retrieved
 * SMS to a CodeCallback. On SUCCESS, the whole message body goes to smsListener. On TIMEOUT, a
 * short toast is shown. Other status codes and other actions are ignored.
 */
package com.belrilia.data.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import c.c.f.verify.CodeCallback;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class MySMSBroadcastReceiver extends BroadcastReceiver {

    public CodeCallback smsListener = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    // smsListener starts null, so a message that arrives before it is assigned is
                    // dropped without notice.
                    if (smsListener != null){
                        smsListener.onCodeReceived(message);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for SMS timed out
                    Toast.makeText(context, "message error", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
