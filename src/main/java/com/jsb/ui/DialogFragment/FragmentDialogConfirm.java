/*
 * Builds a two- or three-button alert from the title and message kept in the fragment's arguments,
 * and routes every button press through the fragment itself to one listener. Both setters must run
 * before the dialog is created, since onCreateDialog reads the centre text only then and onClick
 * calls the listener on each press.
 */
package com.jsb.ui.DialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * A confirm dialog with OK and Cancel and, when a centre text is set, a centre button. Each button
 * closes the dialog and tells the listener.
 */
public class FragmentDialogConfirm extends DialogFragment implements DialogInterface.OnClickListener {

    public interface OnConfirmClickListener {
        void OnOkClick();

        void OnCancelClick();

        void onCenterClick();
    }

    private String mCenterText;
    private OnConfirmClickListener mListener;

    public static FragmentDialogConfirm newInstance(String title, String message) {
        FragmentDialogConfirm fragment = new FragmentDialogConfirm();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCenterText(String centerText) {
        mCenterText = centerText;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this);
        // Null leaves the dialog with OK and Cancel only; any non-null text, even an empty one,
        // adds the neutral button.
        if (mCenterText != null) {
            builder.setNeutralButton(mCenterText, this);
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            mListener.OnOkClick();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            mListener.OnCancelClick();
        } else {
            // Any other button value lands here; the neutral button is the only other one this
            // dialog adds.
            mListener.onCenterClick();
        }
    }
}
