package stubs;

import com.google.gson.JsonObject;

/**
 * Sign-in: Login issues an OTP for a 10-digit number (printed in place of the SMS), and LoginVerify
 * trades it for an access token.
 */
final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(StubServer s) {
        s.route("Login", request -> {
            String phone = request.required("phone");
            if (!phone.matches("\\d{10}")) {
                throw new StubServer.Refusal(422, "Enter valid mobile number");
            }
            s.issueOtp(phone);
            return StubServer.ok("OTP sent to " + phone, null);
        });
        s.route("LoginVerify", request -> {
            String phone = request.required("phone");
            if (!s.checkOtp(phone, request.str("otp"))) {
                throw new StubServer.Refusal(401, "Invalid OTP");
            }
            JsonObject user = s.findOrCreateUser(phone);
            JsonObject data = new JsonObject();
            data.addProperty("access_token", s.issueToken(phone));
            data.addProperty("first_name", user.get("first_name").getAsString());
            data.addProperty("last_name", user.get("last_name").getAsString());
            data.addProperty("phone", phone);
            return StubServer.ok("Login successfully", data);
        });
    }
}
