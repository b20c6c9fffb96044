/*
 * Builds and shows AlertDialogs in a few fixed shapes. The AlertMsg methods create a builder with
 * a title or message and a cancelable setting, store it in the shared static field and return it
 * so callers can add to it. A later Create, CreateOk or CreateYesNo call turns that stored builder
 * into a dialog, adds buttons and shows it. Confirm, Alert and AlertMessage build and show a
 * dialog in one call. Confirm also overwrites the shared builder, while Alert and AlertMessage use
 * a local one. Show listeners make the buttons bold once the dialog is on screen.
 */
package com.sytadex.ninenineclub.extra;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.sytadex.ninenineclub.Ans;

@SuppressLint("NewApi")
public class Dialogs {
    /**
     * Shared by the builder methods and the Create methods. Each AlertMsg call replaces it, so
     * Create, CreateOk and CreateYesNo show whichever builder was made last. One of the AlertMsg
     * methods must run first.
     */
    static AlertDialog.Builder builder;

    /**
     * Puts the text in the message area rather than the title and adds no buttons. Back key and
     * outside touch are blocked, so the caller must add a button to the returned builder before
     * Create, or the user has nothing to close the dialog with.
     */
    public static AlertDialog.Builder AlertMsgNonNeg(
            final String Message,
            final Activity ctxt) {
        builder = new AlertDialog.Builder(ctxt);
        builder.setMessage(Message);
        builder.setCancelable(false);
        return builder;
    }

    /**
     * Shows the stored builder as is. Confirm also replaces the stored builder, so a Create after
     * Confirm reuses Confirm's title.
     */
    public static void Create() {
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Title-only builder with a Cancel button. Because setCancelable is false, that button is the
     * only way out unless the caller adds more.
     */
    public static AlertDialog.Builder AlertMsg(
            final String Message,
            final Activity ctxt) {
        builder = new AlertDialog.Builder(ctxt);
        builder.setTitle(Message);
        builder.setCancelable(false);
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
        return builder;
    }

    public static void Confirm(
            final String Message,
            final Activity ctxt,
            DialogInterface.OnClickListener onClick) {
        builder = new AlertDialog.Builder(ctxt);
        builder.setTitle(Message);
        builder.setCancelable(false);
        // The buttons are set on the created dialog rather than on the builder;
        // AlertDialog.setButton has to run before show() for the buttons to appear.
        AlertDialog alert = builder.create();
        alert.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", onClick);

        // getButton returns the buttons only once the dialog is shown, so the bold typeface is
        // applied in the show listener instead of right after create.
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                AlertDialog d = (AlertDialog) dialog;
                Button btnPositive = d
                        .getButton(DialogInterface.BUTTON_POSITIVE);
                btnPositive.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                Button btnNegative = d
                        .getButton(DialogInterface.BUTTON_NEGATIVE);
                btnNegative.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

            }
        });
        alert.show();
    }

    /**
     * Same buttons and styling as Confirm, but on the stored builder, so anything the caller added
     * to it stays. A negative button set by AlertMsg is replaced by this Cancel, because setButton
     * overwrites the same slot.
     */
    public static void Create(DialogInterface.OnClickListener clickListener) {
        AlertDialog alert = builder.create();
        alert.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", clickListener);

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                AlertDialog d = (AlertDialog) dialog;
                Button btnPositive = d
                        .getButton(DialogInterface.BUTTON_POSITIVE);
                btnPositive.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                Button btnNegative = d
                        .getButton(DialogInterface.BUTTON_NEGATIVE);
                btnNegative.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

            }
        });
        alert.show();
    }

    /**
     * Adds only an Ok positive button, with no styling. With AlertMsg's builder the earlier Cancel
     * stays, so the dialog shows both.
     */
    public static void CreateOk(DialogInterface.OnClickListener clickListener) {
        AlertDialog alert = builder.create();

        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", clickListener);

        alert.show();
    }

    /**
     * The only builder here that lets the back key and an outside touch close the dialog; it has a
     * title and no buttons.
     */
    public static AlertDialog.Builder AlertMsgCancelable(
            final String Message,
            final Activity ctxt) {
        builder = new AlertDialog.Builder(ctxt);
        builder.setTitle(Message);
        builder.setCancelable(true);

        return builder;
    }

    /**
     * Both listeners come from the caller. A null listener still shows its button, and a click
     * then just dismisses the dialog.
     */
    public static void CreateYesNo(DialogInterface.OnClickListener positiveClick,
            DialogInterface.OnClickListener negativeClick) {
        AlertDialog alert = builder.create();
        alert.setButton(AlertDialog.BUTTON_NEGATIVE, "No", negativeClick);
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", positiveClick);

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                AlertDialog d = (AlertDialog) dialog;
                Button btnPositive = d
                        .getButton(DialogInterface.BUTTON_POSITIVE);
                btnPositive.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                // setTextSize(int) is in scaled pixels (sp), the TextView default unit.
                btnPositive.setTextSize(25);
                Button btnNegative = d
                        .getButton(DialogInterface.BUTTON_NEGATIVE);
                btnNegative.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                btnNegative.setTextSize(25);
            }
        });
        alert.show();
    }

    /**
     * Returns without showing anything for a null context. The dialog keeps the builder's default
     * cancelable setting, and Ok only dismisses it.
     */
    public static void Alert(final String Message, Context context) {
        if (context == null) {
            return;
        } else {
            // A local builder, so the shared one used by the Create methods is left untouched.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(Message);
            AlertDialog alert = builder.create();
            alert.setButton(DialogInterface.BUTTON_POSITIVE, "Ok",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });

            alert.setOnShowListener(new DialogInterface.OnShowListener() {
                public void onShow(DialogInterface dialog) {
                    AlertDialog d = (AlertDialog) dialog;
                    Button btnPositive = d
                            .getButton(DialogInterface.BUTTON_POSITIVE);
                    btnPositive.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                }
            });
            alert.show();
        }
    }

    /**
     * Unlike Alert, this has no null check. Ok calls finishWithResultOk() only when the context is
     * an Ans.
     */
    public static void AlertMessage(final String Message, final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The text goes in the message area. The dialog is cancelable by default, so the back key
        // closes it without calling finishWithResultOk.
        builder.setMessage(Message);
        AlertDialog alert = builder.create();
        alert.setButton(DialogInterface.BUTTON_POSITIVE, "Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (context != null && context instanceof Ans) {
                            ((Ans) context).finishWithResultOk();
                        }
                    }
                });

        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface dialog) {
                AlertDialog d = (AlertDialog) dialog;
                Button btnPositive = d
                        .getButton(DialogInterface.BUTTON_POSITIVE);
                btnPositive.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

            }
        });
        alert.show();
    }
}
