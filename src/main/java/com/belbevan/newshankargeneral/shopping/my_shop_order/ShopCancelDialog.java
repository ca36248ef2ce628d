/*
 * Asks the user for a reason before cancelling an order. The Don't cancel button only closes the
 * dialog. The cancel button rejects blank input with a toast. Otherwise it dismisses the dialog
 * and passes the trimmed reason to the CancelDialogListener.
 */
package com.belbevan.newshankargeneral.shopping.my_shop_order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belbevan.newshankargeneral.R;

public class ShopCancelDialog extends Dialog {

    private Unbinder unbinder;
    private Context context;

    public interface CancelDialogListener {
        void onCancelOrderClicked(String reason);
    }

    @BindView(R.id.dont_cancel)
    TextView dontCancel;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.etCancelReason)
    EditText etCancelReason;

    private CancelDialogListener cancelDialogListener;

    public ShopCancelDialog(Context context, CancelDialogListener cancelDialogListener) {
        super(context);
        this.context = context;
        this.cancelDialogListener = cancelDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_order);
        // Runs after setContentView so the dialog fills the screen width and wraps its content
        // height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Binding needs the content view in place, so it follows setContentView. The view fields
        // stay null until onCreate has run.
        unbinder = ButterKnife.bind(this);

    }

    @OnClick({R.id.dont_cancel, R.id.cancel_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dont_cancel:
                dismiss();
                break;
            case R.id.cancel_order:
                String reason = etCancelReason.getText().toString().trim();
                // The text is trimmed first, so input of only spaces, such as "   ", has length 0
                // and is rejected.
                if(reason.length() == 0){
                    Toast.makeText(context,"Enter Cancel reason",Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog is dismissed before the callback, so the listener runs with the
                    // dialog already closing.
                    dismiss();
                    cancelDialogListener.onCancelOrderClicked(reason);
                }
                break;
        }
    }
}
