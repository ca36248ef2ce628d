/*
 * Collects a beneficiary's payment details, checks them, and hands them to TransferMoneyActivity.
 * A spinner picks IMPS, RTGS, NEFT or UPI and swaps between the UPI-ID form and the form with
 * account number, re-entry and IFSC. The save button runs validate and, if it passes, packs a
 * TransferMoneyModel with the GST and transaction charges into the intent and closes this screen.
 * The BankDetailManagerCallback methods supply those charges and a list of previous accounts shown
 * in a non-scrolling list. Tapping an entry there forwards that account straight to the transfer
 * screen in the same way.
 */
package com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbevan.newshankargeneral.API.ApiCallBack;
import com.belbevan.newshankargeneral.API.CommonResponseModel;
import com.belbevan.newshankargeneral.R;
import com.belbevan.newshankargeneral.base.BaseActivity;
import com.belbevan.newshankargeneral.utility.NonScrollListView;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.model.BankAccountModel;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.add_edit_account.model.BankTransferDetailResponse;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transaction_history.TransactionHistory;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.TransferMoneyActivity;
import com.belbevan.newshankargeneral.wallet.send_money_to_bank.transfer_money.model.TransferMoneyModel;

import java.util.ArrayList;

public class AddBankDetailActivity extends BaseActivity implements NonScrollAccountAdapter.ManageAccountListener, ApiCallBack.BankDetailManagerCallback {


    @BindView(R.id.icon_back)
    ImageView iconBack;
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.spinnerPaymentType)
    AppCompatSpinner spinnerPaymentType;
    @BindView(R.id.editTextAccount)
    EditText editTextAccount;
    @BindView(R.id.editUpiId)
    EditText editUpiId;
    @BindView(R.id.editHolderName)
    EditText editHolderName;
    @BindView(R.id.buttonSaveAddress)
    TextView buttonSaveAddress;
    @BindView(R.id.editReenterAccount)
    EditText editReenterAccount;
    @BindView(R.id.layoutBankDetail)
    LinearLayout layoutBankDetail;
    @BindView(R.id.upiDetail)
    LinearLayout upiDetail;
    @BindView(R.id.editIfscCode)
    EditText editIfscCode;
    @BindView(R.id.layoutPreviousTransfers)
    LinearLayout layoutPreviousTransfers;
    @BindView(R.id.recyclerViewAccount)
    NonScrollListView recyclerViewAccount;
    /**
     * Spinner entries in display order; a selected position indexes straight into this list.
     */
    ArrayList<String> paymentList = new ArrayList<>();
    /**
     * Previous accounts from the last bank-detail response; positions reported by the list adapter
     * index into it.
     */
    ArrayList<BankAccountModel> bankAccountModelArrayList = new ArrayList<>();
    /**
     * Empty until the spinner reports a selection. validate and save treat anything other than
     * UPI, including the empty value, as a bank transfer.
     */
    String paymentType = "";
    /**
     * Both charges stay empty strings until onSuccessGetBankDetail stores the server values, and
     * they are forwarded to the transfer screen unchanged.
     */
    String GST_CHARGE = "";
    String TXN_CHARGE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_detail);
        ButterKnife.bind(this);
        setPaymentTypeAdapter();
    }

    private void setPaymentTypeAdapter() {
        // The order here is the order shown in the spinner, with IMPS first.
        paymentList.add("IMPS");
        paymentList.add("RTGS");
        paymentList.add("NEFT");
        paymentList.add("UPI");

        try {
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, paymentList);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerPaymentType.setAdapter(dataAdapter);

            spinnerPaymentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Example: choosing position 3 sets paymentType to UPI, shows upiDetail and
                    // hides layoutBankDetail; any other position does the reverse.
                    paymentType = paymentList.get(position);
                    if (paymentList.get(position).equals("UPI")) {
                        upiDetail.setVisibility(View.VISIBLE);
                        layoutBankDetail.setVisibility(View.GONE);
                    } else {
                        upiDetail.setVisibility(View.GONE);
                        layoutBankDetail.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Starts on IMPS, so the bank-account form is the default view.
            spinnerPaymentType.setSelection(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setAdapter() {
        recyclerViewAccount.setFocusable(false);
        // A new adapter is built around the current list reference, which onSuccessGetBankDetail
        // replaces just before calling here.
        NonScrollAccountAdapter accountAdapter = new NonScrollAccountAdapter(this, bankAccountModelArrayList, this);
        if (recyclerViewAccount != null) {
            recyclerViewAccount.setAdapter(accountAdapter);
        }
    }

    @OnClick({R.id.icon_back, R.id.buttonSaveAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.buttonSaveAddress:
                // Nothing is sent unless every required field for the chosen type is filled;
                // validate shows its own toast on failure.
                if (validate()) {
                    Intent intent = new Intent(this, TransferMoneyActivity.class);
                    TransferMoneyModel transferMoneyModel = new TransferMoneyModel();
                    // A UPI transfer carries only the UPI ID, while the other types carry IFSC and
                    // account number. The name and the type are set in both cases.
                    if (paymentType.equals("UPI")) {
                        transferMoneyModel.setUpiId(editUpiId.getText().toString().trim());
                    } else {
                        transferMoneyModel.setIfscCode(editIfscCode.getText().toString().trim());
                        transferMoneyModel.setAccountNumber(editTextAccount.getText().toString().trim());
                    }
                    transferMoneyModel.setPaymentType(paymentType);
                    transferMoneyModel.setBeneficiaryName(editHolderName.getText().toString().trim());

                    // The transfer screen must read these same three keys, and the model must be
                    // Serializable or Parcelable for this putExtra overload.
                    intent.putExtra("PARAM", transferMoneyModel);
                    intent.putExtra("GST", GST_CHARGE);
                    intent.putExtra("TXN", TXN_CHARGE);
                    startActivity(intent);
                    // Finishing removes this form from the back stack, so going back from the
                    // transfer screen skips it.
                    finish();
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast naming it.
     * Every value is trimmed first, so spaces alone count as empty, and an account of 12345
     * followed by a space matches a re-entry of 12345. The UPI path checks only the UPI ID and the
     * name. The bank path needs the account, a matching re-entry, the IFSC and the name.
     */
    private boolean validate() {
        if (paymentType.equals("UPI")) {
            if (editUpiId.getText().toString().trim().length() == 0) {
                showToast("Enter upi id");
                return false;
            } else if (editHolderName.getText().toString().trim().length() == 0) {
                showToast("Enter beneficiary name");
                return false;
            }
        } else {
            if (editTextAccount.getText().toString().trim().length() == 0) {
                showToast("Enter account number");
                return false;
            } else if (editReenterAccount.getText().toString().trim().length() == 0) {
                showToast("Re-Enter Account Number");
                return false;
            } else if (!editTextAccount.getText().toString().trim().equals(editReenterAccount.getText().toString().trim())) {
                showToast("Account Number and Re-enter account not matched");
                return false;
            } else if (editIfscCode.getText().toString().trim().length() == 0) {
                showToast("Enter IFSC code");
                return false;
            } else if (editHolderName.getText().toString().trim().length() == 0) {
                showToast("Enter beneficiary name");
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDeleteClicked(String permalink) {

    }

    @Override
    public void onEditClicked(int positionUpdate) {
        showToast("under Delovepment");
    }

    @Override
    public void onViewHistoryClicked(int positionViewHistory) {
        // Opens the history screen without passing the row.
        startActivity(new Intent(this, TransactionHistory.class));
    }

    @Override
    public void onCardClicked(int positionCardClick) {
        Intent intent = new Intent(this, TransferMoneyActivity.class);
        TransferMoneyModel transferMoneyModel = new TransferMoneyModel();
        // An account with a null or empty UPI ID is sent as IMPS with its IFSC and account number;
        // otherwise it goes as UPI. The null test must come first, because concatenating null
        // yields the text null, which is not empty and would take the UPI path. Example: an ID of
        // "" takes the IMPS branch.
        if (bankAccountModelArrayList.get(positionCardClick).getUpiId() == null || TextUtils.isEmpty("" + bankAccountModelArrayList.get(positionCardClick).getUpiId())) {
            transferMoneyModel.setIfscCode(bankAccountModelArrayList.get(positionCardClick).getIfscCode());
            transferMoneyModel.setAccountNumber(bankAccountModelArrayList.get(positionCardClick).getAccountNumber());
            transferMoneyModel.setPaymentType("IMPS");
        } else {
            transferMoneyModel.setUpiId("" + bankAccountModelArrayList.get(positionCardClick).getUpiId());
            transferMoneyModel.setPaymentType("UPI");

        }
        // The beneficiary name is copied for both kinds of account.
        transferMoneyModel.setBeneficiaryName(bankAccountModelArrayList.get(positionCardClick).getBeneficiaryName());
        intent.putExtra("PARAM", transferMoneyModel);
        intent.putExtra("GST", GST_CHARGE);
        intent.putExtra("TXN", TXN_CHARGE);
        startActivity(intent);
        finish();
    }

    @Override
    public void onTokenChangeError(String message) {

    }

    @Override
    public void onSuccessGetBankDetail(BankTransferDetailResponse bankTransferDetailResponse) {
        // The charges are kept whether or not any previous accounts come back.
        GST_CHARGE = bankTransferDetailResponse.getData().getGstCharge();
        TXN_CHARGE = bankTransferDetailResponse.getData().getTxnCharge();
        // A fresh list replaces the old one, so a repeated response never duplicates entries, and
        // setAdapter then wraps this new list.
        bankAccountModelArrayList = new ArrayList<>();
        try {
            // A null or empty account list hides the previous-transfers section; otherwise the
            // section is shown and the list is filled.
            if (bankTransferDetailResponse.getData().getBankAccounts() != null && bankTransferDetailResponse.getData().getBankAccounts().size() > 0) {
                layoutPreviousTransfers.setVisibility(View.VISIBLE);
                bankAccountModelArrayList.addAll(bankTransferDetailResponse.getData().getBankAccounts());
                setAdapter();
            } else {
                layoutPreviousTransfers.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessRemoveBankAccount(CommonResponseModel commonResponseModel) {
        // Shows the server's message about the removal.
        showToast(commonResponseModel.getMessage());
    }

    @Override
    public void noPreviousTransferFound(String message) {

    }

    @Override
    public void onError(String error) {
        showToast(error);
    }

    @Override
    public void onShowLoader() {
        // Loader requests pass straight through to the inherited loader methods.
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked() {
    }
}
