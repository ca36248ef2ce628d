package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the bank screens: a wallet-to-bank transfer (to an account or a UPI id), the user's
 * transfer history and one transfer's status. Charges, the bank's register of account holders and
 * the transfers live in bank.json.
 */
final class BankRoutes {

    private BankRoutes() {
    }

    static void register(StubServer s) {
        s.route("WalletToBankTransfer", request -> {
            JsonObject user = request.user();
            JsonObject bank = s.data("bank.json");
            String type = field(request, "payment_type", "IMPS|RTGS|NEFT|UPI", "Select a payment type");
            JsonObject transfer = new JsonObject();
            if (type.equals("UPI")) {
                transfer.addProperty("upi_id", field(request, "upi_id", "[\\w.\\-]+@\\w+", "Enter valid upi id"));
            } else {
                transfer.addProperty("account_number", field(request, "account_number", "\\d{9,18}", "Enter valid account number"));
                transfer.addProperty("ifsc_code", field(request, "ifsc_code", "[A-Z]{4}0[A-Z0-9]{6}", "Enter valid IFSC code"));
            }
            String name = field(request, "beneficiary_name", ".+", "Enter beneficiary name");
            double amount = StubServer.amount(request.required("amount"));
            double charges = StubServer.round(bank.get("txn_charge").getAsDouble() + bank.get("gst_charge").getAsDouble());
            s.debit(user, StubServer.round(amount + charges), "Bank transfer", type + " to " + name);

            String reference = "DMT" + s.nextId();
            transfer.addProperty("phone", user.get("phone").getAsString());
            transfer.addProperty("reference_number", reference);
            transfer.addProperty("payment_type", type);
            transfer.addProperty("beneficiary_name", name);
            transfer.addProperty("amount", amount);
            transfer.addProperty("charges", charges);
            transfer.addProperty("status", "SUCCESS");
            transfer.addProperty("time", StubServer.now());
            bank.getAsJsonArray("transfers").add(transfer);

            JsonObject data = new JsonObject();
            data.addProperty("reference_number", reference);
            return StubServer.ok("Sent " + StubServer.money(amount) + " to " + name + ", charges "
                    + StubServer.money(charges), data);
        });

        // The user's transfers, newest first.
        s.route("BankTransferHistory", request -> {
            String phone = request.user().get("phone").getAsString();
            JsonObject bank = s.data("bank.json");
            JsonArray transfers = bank.getAsJsonArray("transfers");
            JsonArray rows = new JsonArray();
            for (int i = transfers.size() - 1; i >= 0; i--) {
                JsonObject transfer = transfers.get(i).getAsJsonObject();
                if (transfer.get("phone").getAsString().equals(phone)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("reference_number", transfer.get("reference_number").getAsString());
                    row.addProperty("payment_type", transfer.get("payment_type").getAsString());
                    row.addProperty("transfer_beneficiary_name", transfer.get("beneficiary_name").getAsString());
                    row.addProperty("transfer_account_holder", holder(bank, transfer));
                    row.addProperty("settled_amount", StubServer.money(transfer.get("amount").getAsDouble()));
                    row.addProperty("txn_time", transfer.get("time").getAsString());
                    rows.add(row);
                }
            }
            if (rows.size() == 0) {
                throw new StubServer.Refusal(404, "No transfer found");
            }
            return StubServer.ok("Transfer history", rows);
        });

        s.route("BankTransferStatus", request -> {
            String phone = request.user().get("phone").getAsString();
            String reference = request.required("reference_number");
            for (JsonElement element : s.data("bank.json").getAsJsonArray("transfers")) {
                JsonObject transfer = element.getAsJsonObject();
                if (transfer.get("phone").getAsString().equals(phone)
                        && transfer.get("reference_number").getAsString().equals(reference)) {
                    JsonObject data = new JsonObject();
                    data.addProperty("transfer_status", transfer.get("status").getAsString());
                    data.addProperty("amount", StubServer.money(transfer.get("amount").getAsDouble()));
                    data.addProperty("beneficiary_name", transfer.get("beneficiary_name").getAsString());
                    data.addProperty("txn_time", transfer.get("time").getAsString());
                    return StubServer.ok("Transfer status", data);
                }
            }
            throw new StubServer.Refusal(404, "Transfer not found");
        });
    }

    /** The trimmed value of the key when it matches the pattern, else a refusal with the message. */
    private static String field(StubServer.Request request, String key, String pattern, String message) {
        String value = request.str(key);
        if (value == null || !value.trim().matches(pattern)) {
            throw new StubServer.Refusal(422, message);
        }
        return value.trim();
    }

    /** The name the bank's register holds for the transfer's account; empty for UPI or an unknown account. */
    private static String holder(JsonObject bank, JsonObject transfer) {
        if (transfer.has("account_number")) {
            for (JsonElement element : bank.getAsJsonArray("accounts")) {
                JsonObject account = element.getAsJsonObject();
                if (account.get("account_number").getAsString().equals(transfer.get("account_number").getAsString())
                        && account.get("ifsc_code").getAsString().equals(transfer.get("ifsc_code").getAsString())) {
                    return account.get("holder").getAsString();
                }
            }
        }
        return "";
    }
}
