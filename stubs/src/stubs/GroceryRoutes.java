package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * Endpoints of the grocery screens. The catalogue (categories, their sub-categories and items with
 * price options) and the seeded orders live in grocery.json; each user's grocery cart lives in the
 * user object as "grocery_cart" (price id -> quantity). The app has no grocery checkout, so orders
 * only come from the seed data.
 */
final class GroceryRoutes {

    private GroceryRoutes() {
    }

    static void register(StubServer s) {
        s.route("Home", request -> {
            request.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : categories(s)) {
                JsonObject category = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("category_id", category.get("category_id"));
                row.add("category_name", category.get("category_name"));
                row.addProperty("category_image", s.imageUrl(category.get("category_image").getAsString()));
                list.add(row);
            }
            return StubServer.ok("Home", list);
        });
        s.route("GetCategory", request -> {
            request.user();
            JsonObject category = byId(categories(s), "category_id", request.required("category_id"), "Category not found");
            JsonArray list = new JsonArray();
            for (JsonElement e : category.getAsJsonArray("sub_categories")) {
                JsonObject row = new JsonObject();
                row.add("category_id", e.getAsJsonObject().get("category_id"));
                row.add("category_name", e.getAsJsonObject().get("category_name"));
                list.add(row);
            }
            return StubServer.ok("Category list", list);
        });
        s.route("GetItem", request -> {
            JsonObject cart = cart(request.user());
            JsonObject sub = subCategory(s, request.required("category_id"));
            JsonArray items = sub.getAsJsonArray("items").deepCopy();
            if (items.size() == 0) {
                throw new StubServer.Refusal("No items available in " + sub.get("category_name").getAsString());
            }
            for (JsonElement item : items) {
                for (JsonElement price : item.getAsJsonObject().getAsJsonArray("prices")) {
                    String priceId = price.getAsJsonObject().get("price_id").getAsString();
                    price.getAsJsonObject().addProperty("cart_qty", String.valueOf(quantity(cart, priceId)));
                }
            }
            return StubServer.ok("Item list", items);
        });
        s.route("AddItemInCart", request -> {
            JsonObject cart = cart(request.user());
            String priceId = request.required("price_id");
            price(s, request.required("item_id"), priceId);
            cart.addProperty(priceId, quantity(cart, priceId) + 1);
            return StubServer.ok("Item added to cart", null);
        });
        s.route("DeleteItemInCart", request -> {
            JsonObject cart = cart(request.user());
            String priceId = request.required("price_id");
            price(s, request.required("item_id"), priceId);
            int quantity = quantity(cart, priceId);
            if (quantity == 0) {
                throw new StubServer.Refusal("Item is not in the cart");
            }
            if (quantity == 1) {
                cart.remove(priceId);
            } else {
                cart.addProperty(priceId, quantity - 1);
            }
            return StubServer.ok("Item removed from cart", null);
        });
        s.route("GetCartCount", request -> {
            JsonObject cart = cart(request.user());
            int count = 0;
            for (String priceId : cart.keySet()) {
                count += quantity(cart, priceId);
            }
            return StubServer.ok("Cart count", new JsonPrimitive(count));
        });
        s.route("OrderList", request -> {
            JsonArray processing = new JsonArray();
            for (JsonElement e : orders(s, request.user())) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("status").getAsString().equals("Processing")) {
                    JsonObject row = new JsonObject();
                    for (String key : new String[]{"order_id", "created_at", "delivered_time", "status"}) {
                        row.add(key, order.get(key));
                    }
                    row.addProperty("item_count", String.valueOf(liveItems(order).size()));
                    processing.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.add("processing", processing);
            return StubServer.ok("Order list", data);
        });
        s.route("OrderDetail", request -> {
            JsonObject order = order(s, request);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"order_id", "status", "delivered_time", "payment_type", "delivery_address"}) {
                data.add(key, order.get(key));
            }
            double paid = 0;
            for (JsonObject item : liveItems(order)) {
                paid += item.get("paid_price").getAsDouble() * item.get("quantity").getAsInt();
            }
            data.addProperty("paid_price", StubServer.money(paid));
            double delivery = paid > 0 ? order.get("delivery_charge").getAsDouble() : 0;
            data.addProperty("delivery_charge", StubServer.money(delivery));
            data.addProperty("total_paid_price", StubServer.money(paid + delivery));
            data.add("item", order.get("items"));
            return StubServer.ok("Order detail", data);
        });
        s.route("CancelOrder", request -> {
            JsonObject order = processingOrder(s, request);
            String reason = request.required("reason");
            order.addProperty("status", "Cancelled");
            order.addProperty("cancel_reason", reason);
            for (JsonObject item : liveItems(order)) {
                item.addProperty("status", "Cancelled");
            }
            return StubServer.ok("Order " + order.get("order_id").getAsString() + " cancelled", null);
        });
        s.route("CancelOrderItem", request -> {
            JsonObject order = processingOrder(s, request);
            JsonElement ids = request.body == null ? null : request.body.get("order_item_id");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new StubServer.Refusal(422, "order_item_id is required");
            }
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject item = byId(order.getAsJsonArray("items"), "order_item_id", id.getAsString(), "Item not found in this order");
                if (item.get("status").getAsString().equals("Cancelled")) {
                    throw new StubServer.Refusal(409, item.get("item_name").getAsString() + " is already cancelled");
                }
                chosen.add(item);
            }
            for (JsonObject item : chosen) {
                item.addProperty("status", "Cancelled");
            }
            if (liveItems(order).isEmpty()) {
                order.addProperty("status", "Cancelled");
                return StubServer.ok("Order " + order.get("order_id").getAsString() + " cancelled", null);
            }
            return StubServer.ok(chosen.size() + " item(s) cancelled", null);
        });
    }

    private static JsonArray categories(StubServer s) {
        return s.data("grocery.json").getAsJsonArray("categories");
    }

    private static JsonObject byId(JsonArray list, String key, String id, String missing) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Refusal(missing);
    }

    private static JsonObject subCategory(StubServer s, String id) {
        for (JsonElement category : categories(s)) {
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("sub_categories")) {
                if (sub.getAsJsonObject().get("category_id").getAsString().equals(id)) {
                    return sub.getAsJsonObject();
                }
            }
        }
        throw new StubServer.Refusal("Category not found");
    }

    /** The price option of the item, or a refusal when the catalogue has no such pair. */
    private static JsonObject price(StubServer s, String itemId, String priceId) {
        for (JsonElement category : categories(s)) {
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("sub_categories")) {
                for (JsonElement item : sub.getAsJsonObject().getAsJsonArray("items")) {
                    if (item.getAsJsonObject().get("item_id").getAsString().equals(itemId)) {
                        return byId(item.getAsJsonObject().getAsJsonArray("prices"), "price_id", priceId, "Item not found");
                    }
                }
            }
        }
        throw new StubServer.Refusal("Item not found");
    }

    private static JsonObject cart(JsonObject user) {
        if (!user.has("grocery_cart")) {
            user.add("grocery_cart", new JsonObject());
        }
        return user.getAsJsonObject("grocery_cart");
    }

    private static int quantity(JsonObject cart, String priceId) {
        return cart.has(priceId) ? cart.get(priceId).getAsInt() : 0;
    }

    private static JsonArray orders(StubServer s, JsonObject user) {
        JsonArray orders = s.data("grocery.json").getAsJsonObject("orders").getAsJsonArray(user.get("phone").getAsString());
        return orders == null ? new JsonArray() : orders;
    }

    /** The signed-in user's order named by order_id. */
    private static JsonObject order(StubServer s, StubServer.Request request) {
        JsonArray orders = orders(s, request.user());
        return byId(orders, "order_id", request.required("order_id"), "Order not found");
    }

    private static JsonObject processingOrder(StubServer s, StubServer.Request request) {
        JsonObject order = order(s, request);
        if (!order.get("status").getAsString().equals("Processing")) {
            throw new StubServer.Refusal(409, "Order is " + order.get("status").getAsString().toLowerCase() + " and can't be cancelled");
        }
        return order;
    }

    private static List<JsonObject> liveItems(JsonObject order) {
        List<JsonObject> live = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            if (!e.getAsJsonObject().get("status").getAsString().equals("Cancelled")) {
                live.add(e.getAsJsonObject());
            }
        }
        return live;
    }
}
