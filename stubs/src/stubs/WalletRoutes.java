package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

/**
 * Endpoints of the wallet screens: balance and history (from the user's transactions, which
 * credit/debit keep), adding money through the payment gateway, the QR code of a wallet, paying
 * another wallet, and the Sainik membership plans (seeded in wallet.json) bought from the wallet
 * or online. An activated membership is kept in the user object under "membership".
 */
final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(StubServer s) {
        s.route("GetWalletBalance", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("balance", StubServer.money(s.balance(request.user())));
            return StubServer.ok("Wallet balance", data);
        });

        s.route("GetWalletHistory", request -> {
            JsonArray all = new JsonArray();
            JsonArray sent = new JsonArray();
            JsonArray received = new JsonArray();
            JsonArray transactions = request.user().getAsJsonArray("transactions");
            for (int i = transactions.size() - 1; i >= 0; i--) {
                JsonObject transaction = transactions.get(i).getAsJsonObject();
                all.add(transaction);
                ("debit".equals(transaction.get("transaction_type").getAsString()) ? sent : received).add(transaction);
            }
            if (all.size() == 0) {
                throw new StubServer.Refusal("Record not found");
            }
            JsonObject data = new JsonObject();
            data.add("all_history", all);
            data.add("send_money_history", sent);
            data.add("received_money_history", received);
            return StubServer.ok("Wallet history", data);
        });

        s.route("AddMoney", request -> {
            JsonObject user = request.user();
            double amount = StubServer.amount(request.required("amount"));
            JsonObject fields = s.openGatewayOrder(user, amount,
                    () -> s.credit(user, amount, "Money added", "Added to wallet online"));
            JsonObject data = new JsonObject();
            data.addProperty("redirect", s.gatewayUrl());
            data.add("parameter", fields);
            return StubServer.ok("Proceed to payment", data);
        });

        s.route("GetQrcode", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("qrcode", s.baseUrl() + "qr/" + request.user().get("wallet_id").getAsString() + ".png");
            return StubServer.ok("QR code", data);
        });

        // The QR image of a wallet: its id and mobile number, which a payer's app would read.
        s.route("qr/*", request -> {
            String walletId = request.endpoint.substring("qr/".length()).replace(".png", "");
            JsonObject user = s.findWallet(walletId);
            if (user == null) {
                throw new StubServer.Refusal("No wallet " + walletId);
            }
            JsonObject identity = new JsonObject();
            identity.addProperty("wallet_id", walletId);
            identity.addProperty("phone", user.get("phone").getAsString());
            return new StubServer.Raw(200, "image/png", qrPng(identity.toString()), null);
        });

        s.route("WalletUserDetail", request -> {
            JsonObject receiver = receiver(s, request);
            JsonObject data = new JsonObject();
            data.addProperty("name", name(receiver));
            return StubServer.ok("Wallet user found", data);
        });

        s.route("MoneyTrasnfer", request -> {
            JsonObject user = request.user();
            JsonObject receiver = receiver(s, request);
            double amount = StubServer.amount(request.required("amount"));
            s.debit(user, amount, "Money sent", "To " + name(receiver) + " (" + receiver.get("phone").getAsString() + ")");
            s.credit(receiver, amount, "Money received", "From " + name(user) + " (" + user.get("phone").getAsString() + ")");
            return StubServer.ok("₹ " + StubServer.money(amount) + " sent to " + name(receiver), null);
        });

        s.route("ChowkidarGetMembershipPlanList", request -> {
            JsonObject reply = StubServer.ok("Membership plans", s.data("wallet.json").getAsJsonArray("plans"));
            reply.addProperty("wallet_balance", StubServer.money(s.balance(request.user())));
            return reply;
        });

        s.route("ActivateMembershipOnline", request -> {
            JsonObject user = request.user();
            JsonObject plan = plan(s, request.required("membership_id"));
            double price = StubServer.amount(plan.get("selling_price").getAsString());
            String paymentType = request.required("payment_type");
            if (paymentType.equals("WALLET")) {
                s.debit(user, price, "Membership", plan.get("title").getAsString());
                activate(s, user, plan);
                return StubServer.ok(plan.get("title").getAsString() + " activated", null);
            }
            if (paymentType.equals("ONLINE")) {
                JsonObject data = new JsonObject();
                data.addProperty("redirect", s.gatewayUrl());
                data.add("params", s.openGatewayOrder(user, price, () -> activate(s, user, plan)));
                return StubServer.ok("Proceed to payment", data);
            }
            throw new StubServer.Refusal(422, "Unknown payment type " + paymentType);
        });
    }

    /** The other wallet user of the "mobile" in the request; unknown numbers and oneself are refused. */
    private static JsonObject receiver(StubServer s, StubServer.Request request) {
        JsonObject user = request.user();
        String mobile = request.required("mobile");
        JsonObject receiver = s.findUser(mobile);
        if (receiver == null) {
            throw new StubServer.Refusal("No wallet user with mobile number " + mobile);
        }
        if (receiver == user) {
            throw new StubServer.Refusal(422, "You cannot send money to your own wallet");
        }
        return receiver;
    }

    private static String name(JsonObject user) {
        return (user.get("first_name").getAsString() + " " + user.get("last_name").getAsString()).trim();
    }

    private static JsonObject plan(StubServer s, String membershipId) {
        for (JsonElement plan : s.data("wallet.json").getAsJsonArray("plans")) {
            if (plan.getAsJsonObject().get("membership_id").getAsString().equals(membershipId)) {
                return plan.getAsJsonObject();
            }
        }
        throw new StubServer.Refusal("No membership plan " + membershipId);
    }

    private static void activate(StubServer s, JsonObject user, JsonObject plan) {
        JsonObject membership = new JsonObject();
        membership.addProperty("membership_id", plan.get("membership_id").getAsString());
        membership.addProperty("membership_code", "SAINIK" + s.nextId());
        membership.addProperty("activated_at", StubServer.now());
        user.add("membership", membership);
    }

    private static byte[] qrPng(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
