/*
 * Registers the shop endpoints on a StubServer. Every handler first requires a signed-in user
 * through request.user(). Product data is read from the shop.json catalogue, and the product lists
 * are built by row(). Cart and wish-list entries are created on demand in the user object through
 * list() and changed in place. They therefore persist until the server's reset drops the loaded
 * seed data. A missing product, a missing entry or an empty result is turned into a Refusal reply.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the shop screens: the catalogue of shop.json, and each user's cart ("shop_cart":
 * {item_id, price_id, cart_qty}) and wish list ("wish_list": {wishlist_id, item_id, price_id}),
 * kept in the user object. Every product row carries this user's cart_qty and wishlist_id.
 */
final class ShopRoutes {

    private ShopRoutes() {
    }

    static void register(StubServer s) {
        s.route("ProductHome", request -> {
            JsonObject user = request.user();
            JsonArray rows = new JsonArray();
            JsonArray products = products(s);
            // The newest products are the last ones added to the catalogue.
            for (int i = products.size() - 1; i >= 0; i--) {
                rows.add(row(s, user, products.get(i).getAsJsonObject()));
            }
            return StubServer.ok("Recent products", rows);
        });
        s.route("GetAllCategory", request -> {
            request.user();
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.data("shop.json").getAsJsonArray("categories")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                category.addProperty("category_image", s.imageUrl(category.get("category_image").getAsString()));
                rows.add(category);
            }
            return StubServer.ok("Categories", rows);
        });
        s.route("GetProduct", request -> {
            JsonObject user = request.user();
            String categoryId = request.required("category_id");
            JsonArray rows = new JsonArray();
            for (JsonElement e : products(s)) {
                if (e.getAsJsonObject().get("category_id").getAsString().equals(categoryId)) {
                    rows.add(row(s, user, e.getAsJsonObject()));
                }
            }
            if (rows.size() == 0) {
                throw new StubServer.Refusal("No product found in this category");
            }
            return StubServer.ok("Products", rows);
        });
        s.route("GetProductDetails", request -> {
            JsonObject user = request.user();
            return StubServer.ok("Product detail", row(s, user, product(s, request.required("item_id"))));
        });
        s.route("GetSearchProduct", request -> {
            JsonObject user = request.user();
            String keyword = request.required("keyword");
            JsonArray rows = new JsonArray();
            for (JsonElement e : products(s)) {
                String title = e.getAsJsonObject().get("item_title").getAsString();
                if (title.toLowerCase().contains(keyword.toLowerCase())) {
                    rows.add(row(s, user, e.getAsJsonObject()));
                }
            }
            if (rows.size() == 0) {
                throw new StubServer.Refusal("No product found for \"" + keyword + "\"");
            }
            return StubServer.ok(rows.size() + " products found", rows);
        });
        s.route("AddProductInCart", request -> {
            JsonObject user = request.user();
            JsonObject product = product(s, request.required("item_id"));
            String text = request.required("cart_qty");
            if (!text.matches("\\d{1,4}")) {
                throw new StubServer.Refusal(422, "Enter a valid quantity");
            }
            int qty = Integer.parseInt(text);
            JsonArray cart = list(user, "shop_cart");
            JsonObject entry = find(cart, "item_id", product.get("item_id").getAsString());
            if (qty == 0) {
                if (entry == null) {
                    throw new StubServer.Refusal("Product is not in your cart");
                }
                cart.remove(entry);
                return StubServer.ok("Product removed from cart", null);
            }
            int stock = product.get("stock").getAsInt();
            if (qty > stock) {
                throw new StubServer.Refusal(409, stock == 0 ? "Product is out of stock" : "Only " + stock + " left in stock");
            }
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("item_id", product.get("item_id").getAsString());
                entry.addProperty("price_id", product.get("price_id").getAsString());
                cart.add(entry);
            }
            entry.addProperty("cart_qty", qty);
            return StubServer.ok("Product added to cart", null);
        });
        s.route("GetCartProductCount", request -> StubServer.ok("Cart count",
                count(list(request.user(), "shop_cart").size())));
        s.route("GetCartProduct", request -> {
            JsonArray items = new JsonArray();
            double mrp = 0;
            double paid = 0;
            for (JsonElement e : list(request.user(), "shop_cart")) {
                JsonObject product = product(s, e.getAsJsonObject().get("item_id").getAsString());
                int qty = e.getAsJsonObject().get("cart_qty").getAsInt();
                double lineMrp = product.get("mrp").getAsDouble() * qty;
                double linePaid = product.get("paid_price").getAsDouble() * qty;
                mrp += lineMrp;
                paid += linePaid;
                JsonObject item = new JsonObject();
                for (String key : new String[]{"item_id", "price_id", "item_title", "qty", "unit"}) {
                    item.add(key, product.get(key));
                }
                item.addProperty("item_image", s.imageUrl(product.get("item_image").getAsString()));
                item.addProperty("cart_qty", String.valueOf(qty));
                item.addProperty("paid_price", StubServer.money(linePaid));
                item.addProperty("total_mrp", StubServer.money(lineMrp));
                item.addProperty("is_stock", product.get("stock").getAsInt() >= qty ? "1" : "0");
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("cart", items);
            data.addProperty("total_mrp", StubServer.money(mrp));
            data.addProperty("total_paid_price", StubServer.money(paid));
            data.addProperty("total_save", StubServer.money(mrp - paid));
            return StubServer.ok(items.size() == 0 ? "Your cart is empty" : "Cart", data);
        });
        s.route("DeleteProductInCart", request -> {
            JsonArray cart = list(request.user(), "shop_cart");
            JsonObject entry = find(cart, "item_id", request.required("item_id"));
            if (entry == null) {
                throw new StubServer.Refusal("Product is not in your cart");
            }
            cart.remove(entry);
            return StubServer.ok("Product removed from cart", null);
        });
        s.route("GetWishLishtCount", request -> StubServer.ok("Wish list count",
                count(list(request.user(), "wish_list").size())));
        s.route("AddWishLisht", request -> {
            JsonArray wish = list(request.user(), "wish_list");
            JsonObject product = product(s, request.required("item_id"));
            JsonObject entry = find(wish, "item_id", product.get("item_id").getAsString());
            if (entry == null) {
                entry = new JsonObject();
                entry.addProperty("wishlist_id", String.valueOf(s.nextId()));
                entry.addProperty("item_id", product.get("item_id").getAsString());
                entry.addProperty("price_id", product.get("price_id").getAsString());
                wish.add(entry);
            }
            JsonObject data = new JsonObject();
            data.add("wishlist_id", entry.get("wishlist_id"));
            return StubServer.ok("Product added to wish list", data);
        });
        s.route("DeleteWishLishtProduct", request -> {
            JsonArray wish = list(request.user(), "wish_list");
            JsonObject entry = find(wish, "wishlist_id", request.required("wishlist_id"));
            if (entry == null) {
                throw new StubServer.Refusal("Product is not in your wish list");
            }
            wish.remove(entry);
            return StubServer.ok("Product removed from wish list", null);
        });
    }

    private static JsonArray products(StubServer s) {
        return s.data("shop.json").getAsJsonArray("products");
    }

    private static JsonObject product(StubServer s, String itemId) {
        JsonObject product = find(products(s), "item_id", itemId);
        if (product == null) {
            throw new StubServer.Refusal("Product not found");
        }
        return product;
    }

    /** The user's list under key, created empty when absent. */
    private static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) {
            user.add(key, new JsonArray());
        }
        return user.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            JsonObject object = e.getAsJsonObject();
            if (object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    private static JsonObject count(int count) {
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return data;
    }

    /** A product as the lists show it, with this user's cart quantity and wish-list id. */
    private static JsonObject row(StubServer s, JsonObject user, JsonObject product) {
        String itemId = product.get("item_id").getAsString();
        JsonObject row = new JsonObject();
        for (String key : new String[]{"item_id", "price_id", "item_title", "description"}) {
            row.add(key, product.get(key));
        }
        row.addProperty("paid_price", StubServer.money(product.get("paid_price").getAsDouble()));
        row.addProperty("item_image", s.imageUrl(product.get("item_image").getAsString()));
        JsonObject inCart = find(list(user, "shop_cart"), "item_id", itemId);
        row.addProperty("cart_qty", inCart == null ? "0" : inCart.get("cart_qty").getAsString());
        JsonObject wished = find(list(user, "wish_list"), "item_id", itemId);
        row.addProperty("wishlist_id", wished == null ? "" : wished.get("wishlist_id").getAsString());
        return row;
    }
}
