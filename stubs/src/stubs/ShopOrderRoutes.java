package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the shop checkout and order screens. The cart is the user's "shop_cart" and the
 * catalogue is shop.json (both kept with the shop screens); the delivery addresses and the orders
 * live in shoporder.json, each under the user's phone number.
 */
final class ShopOrderRoutes {

    /** Address form fields: key, the pattern a value must match, and the refusal when it does not. */
    private static final String[][] ADDRESS_FIELDS = {
            {"first_name", ".+", "Enter first name"},
            {"last_name", ".*", ""},
            {"mobile_number", "\\d{10}", "Enter valid mobile number"},
            {"house_no", ".+", "Enter house number"},
            {"apartment_name", ".*", ""},
            {"landmark", ".*", ""},
            {"zip_code", "\\d{6}", "Enter valid zip code"},
            {"location_type", "Home|Office", "Choose address type"}};

    private ShopOrderRoutes() {
    }

    static void register(StubServer s) {
        s.route("CheckOutProduct", request -> {
            JsonObject user = request.user();
            JsonArray lines = cartLines(s, user);
            if (lines.size() == 0) {
                throw new StubServer.Refusal(404, "Your cart is empty");
            }
            JsonArray items = new JsonArray();
            for (JsonElement element : lines) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                int stock = product(s, item.get("item_id").getAsString()).get("stock").getAsInt();
                item.addProperty("is_stock", stock >= item.get("cart_qty").getAsInt() ? "1" : "0");
                item.addProperty("item_image", s.imageUrl(item.get("item_image").getAsString()));
                items.add(item);
            }
            double itemTotal = itemTotal(lines);
            double charge = deliveryCharge(s);
            JsonArray bill = new JsonArray();
            bill.add(billRow("Item Total", itemTotal));
            bill.add(billRow("Delivery Charge", charge));
            bill.add(billRow("Payable Amount", itemTotal + charge));
            JsonObject data = new JsonObject();
            data.add("bill", bill);
            data.add("item", items);
            data.add("delivery_address", addresses(s, user).deepCopy());
            return StubServer.ok("Checkout details", data);
        });

        s.route("GetDeliveryAddress", request ->
                StubServer.ok("Delivery addresses", addresses(s, request.user()).deepCopy()));

        s.route("AddDeliveryAdderss", request -> {
            JsonObject user = request.user();
            JsonObject address = new JsonObject();
            for (String[] field : ADDRESS_FIELDS) {
                String value = request.str(field[0]) == null ? "" : request.str(field[0]).trim();
                if (!value.matches(field[1])) {
                    throw new StubServer.Refusal(422, field[2]);
                }
                address.addProperty(field[0], value);
            }
            address.addProperty("address_id", String.valueOf(s.nextId()));
            addresses(s, user).add(address);
            return StubServer.ok("Address added successfully", address.deepCopy());
        });

        s.route("RemoveDevileryAddress", request -> {
            JsonArray addresses = addresses(s, request.user());
            String addressId = request.required("address_id");
            for (int i = 0; i < addresses.size(); i++) {
                if (addresses.get(i).getAsJsonObject().get("address_id").getAsString().equals(addressId)) {
                    addresses.remove(i);
                    return StubServer.ok("Address removed successfully", null);
                }
            }
            throw new StubServer.Refusal(404, "Address not found");
        });

        s.route("PlaceOrderProduct", request -> {
            JsonObject user = request.user();
            String paymentType = request.required("payment_type");
            if (!paymentType.equals("WALLET") && !paymentType.equals("COD")) {
                throw new StubServer.Refusal(422, "Choose a payment option");
            }
            JsonArray lines = cartLines(s, user);
            if (lines.size() == 0) {
                throw new StubServer.Refusal(404, "Your cart is empty");
            }
            JsonArray addresses = addresses(s, user);
            if (addresses.size() == 0) {
                throw new StubServer.Refusal(422, "Please add delivery address first");
            }
            for (JsonElement line : lines) {
                JsonObject item = line.getAsJsonObject();
                if (product(s, item.get("item_id").getAsString()).get("stock").getAsInt() < item.get("cart_qty").getAsInt()) {
                    throw new StubServer.Refusal(409, item.get("item_title").getAsString() + " is out of stock");
                }
            }
            double itemTotal = itemTotal(lines);
            double charge = deliveryCharge(s);
            double total = StubServer.round(itemTotal + charge);
            String orderId = String.valueOf(s.nextId());
            if (paymentType.equals("WALLET")) {
                s.debit(user, total, "Shop order", "Payment for shop order " + orderId);
            }
            changeStock(s, lines, -1);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("status", "Processing");
            order.addProperty("created_at", StubServer.now());
            order.addProperty("delivered_time", "");
            order.addProperty("payment_type", paymentType.equals("WALLET") ? "Wallet" : "Cash on delivery");
            order.add("items", lines);
            order.addProperty("item_total", StubServer.money(itemTotal));
            order.addProperty("delivery_charge", StubServer.money(charge));
            order.addProperty("total", StubServer.money(total));
            order.add("delivery_address", addresses.get(0).deepCopy());
            orders(s, user).add(order);
            user.add("shop_cart", new JsonArray());
            JsonObject data = new JsonObject();
            data.addProperty("order_id", orderId);
            data.addProperty("total", StubServer.money(total));
            return StubServer.ok("Order placed successfully", data);
        });

        s.route("ProductOrderList", request -> {
            JsonArray orders = orders(s, request.user());
            JsonArray processing = new JsonArray();
            JsonArray completed = new JsonArray();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"order_id", "created_at", "delivered_time", "status"}) {
                    row.add(key, order.get(key));
                }
                row.addProperty("item_count", String.valueOf(order.getAsJsonArray("items").size()));
                (order.get("status").getAsString().equals("Processing") ? processing : completed).add(row);
            }
            JsonObject data = new JsonObject();
            data.add("processing", processing);
            data.add("completed", completed);
            return StubServer.ok("Shop orders", data);
        });

        s.route("ProductOrderDetail", request -> {
            JsonObject order = order(s, request.user(), request.required("order_id")).deepCopy();
            for (JsonElement item : order.getAsJsonArray("items")) {
                JsonObject line = item.getAsJsonObject();
                line.addProperty("item_image", s.imageUrl(line.get("item_image").getAsString()));
            }
            return StubServer.ok("Order detail", order);
        });

        s.route("ProductCancelOrder", request -> {
            JsonObject user = request.user();
            String orderId = request.required("order_id");
            String reason = request.required("reason");
            JsonObject order = order(s, user, orderId);
            if (!order.get("status").getAsString().equals("Processing")) {
                throw new StubServer.Refusal(409, "Only a processing order can be cancelled");
            }
            order.addProperty("status", "Cancelled");
            order.addProperty("cancel_reason", reason);
            changeStock(s, order.getAsJsonArray("items"), 1);
            if (order.get("payment_type").getAsString().equals("Wallet")) {
                s.credit(user, order.get("total").getAsDouble(), "Shop order refund",
                        "Refund for cancelled shop order " + orderId);
            }
            return StubServer.ok("Order cancelled successfully", null);
        });
    }

    /** The user's cart as order lines; paid_price is the line's amount, item_image the picture's name. */
    private static JsonArray cartLines(StubServer s, JsonObject user) {
        JsonArray lines = new JsonArray();
        if (!user.has("shop_cart")) {
            return lines;
        }
        for (JsonElement element : user.getAsJsonArray("shop_cart")) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject product = product(s, entry.get("item_id").getAsString());
            int quantity = entry.get("cart_qty").getAsInt();
            if (product == null || quantity <= 0) {
                continue;
            }
            JsonObject line = new JsonObject();
            for (String key : new String[]{"item_id", "price_id", "item_title", "qty", "unit", "item_image"}) {
                line.add(key, product.get(key));
            }
            line.addProperty("cart_qty", String.valueOf(quantity));
            line.addProperty("paid_price", StubServer.money(product.get("paid_price").getAsDouble() * quantity));
            lines.add(line);
        }
        return lines;
    }

    private static double itemTotal(JsonArray lines) {
        double total = 0;
        for (JsonElement line : lines) {
            total += line.getAsJsonObject().get("paid_price").getAsDouble();
        }
        return StubServer.round(total);
    }

    /** Adds (sign 1) or takes (sign -1) the lines' quantities to or from the catalogue's stock. */
    private static void changeStock(StubServer s, JsonArray lines, int sign) {
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = product(s, line.get("item_id").getAsString());
            if (product != null) {
                product.addProperty("stock", product.get("stock").getAsInt() + sign * line.get("cart_qty").getAsInt());
            }
        }
    }

    private static JsonObject product(StubServer s, String itemId) {
        for (JsonElement product : s.data("shop.json").getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private static double deliveryCharge(StubServer s) {
        return s.data("shop.json").get("delivery_charge").getAsDouble();
    }

    private static JsonObject billRow(String title, double value) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("value", StubServer.money(value));
        return row;
    }

    private static JsonArray addresses(StubServer s, JsonObject user) {
        return ofUser(s, "addresses", user);
    }

    private static JsonArray orders(StubServer s, JsonObject user) {
        return ofUser(s, "orders", user);
    }

    /** The list under the user's phone number in shoporder.json's map named key. */
    private static JsonArray ofUser(StubServer s, String key, JsonObject user) {
        JsonObject byPhone = s.data("shoporder.json").getAsJsonObject(key);
        String phone = user.get("phone").getAsString();
        if (!byPhone.has(phone)) {
            byPhone.add(phone, new JsonArray());
        }
        return byPhone.getAsJsonArray(phone);
    }

    private static JsonObject order(StubServer s, JsonObject user, String orderId) {
        for (JsonElement order : orders(s, user)) {
            if (order.getAsJsonObject().get("order_id").getAsString().equals(orderId)) {
                return order.getAsJsonObject();
            }
        }
        throw new StubServer.Refusal(404, "Order not found");
    }
}
