package backend;

// Wallet, bank cards, transactions and purchases of the backend stand-in, and the page of its bank
// gateway. Money enters a wallet only through a payment that the gateway (Bank) reports as paid,
// and a purchase completes only from a wallet balance that covers the price.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import static backend.Store.amount;
import static backend.Store.find;
import static backend.Store.obj;
import static backend.Store.str;

final class WalletApi {

    static final long MIN_DEPOSIT = 100;
    static final long MIN_WITHDRAW = 100;

    private final Store store;

    private WalletApi(Store store) {
        this.store = store;
    }

    static void routes(BackendServer server, Store store) {
        WalletApi api = new WalletApi(store);
        server.route("GET", "wallet/get-balance/", c -> obj("balance", String.valueOf(store.balance(str(c.me(), "id"))),
                "user", store.userJson(c.me(), c.me(), c.host)));
        server.route("GET", "wallet/{id}/", api::wallet);
        server.route("GET", "wallet/{id}/chart", c -> api.chart(ownWallet(c), c.q("main_type"), c.q("type")));
        server.route("GET", "wallet/transaction/", api::transactions);
        server.route("GET", "wallet/transaction/{id}/", api::transaction);
        server.route("GET", "wallet/card/", c -> Store.page(c, api.myCards(str(c.me(), "id")), api::cardJson));
        server.route("POST", "wallet/card/", api::addCard);
        server.route("PATCH", "wallet/card/{id}/", api::editCard);
        server.route("DELETE", "wallet/card/{id}/", c -> {
            store.cards.remove(str(api.myCard(c), "id"));
            return status("deleted");
        });
        server.route("POST", "wallet/deposit/", api::deposit);
        server.route("POST", "wallet/withdraw/", api::withdraw);
        server.route("POST", "wallet/buy/", api::buy);
        server.route("POST", "/api/wallet/buy2/", api::buy2);
        server.route("POST", "discount/check", api::checkDiscount);
        server.route("POST", "wallet/cash-request/perform-action/", api::cashRequestAction);
        server.open("GET", "/bank/pay/{id}", api::gatewayPage);
        server.open("POST", "/bank/pay/{id}", api::gatewayPay);
    }

    static JsonObject status(String status) {
        return obj("status", status);
    }

    private static String ownWallet(Call c) {
        if (!str(c.me(), "id").equals(c.param("id"))) throw new ApiError(403, null, "This is not your wallet.");
        return c.param("id");
    }

    // ---- wallet, chart and transactions

    private Object wallet(Call c) {
        String id = ownWallet(c);
        long balance = store.balance(id);
        JsonArray cards = new JsonArray();
        for (JsonObject card : myCards(id)) cards.add(cardJson(card));
        JsonArray recent = new JsonArray();
        List<JsonObject> mine = Store.newest(store.transactions.values(), t -> matches(t, id, null, null));
        for (JsonObject t : mine.subList(0, Math.min(5, mine.size()))) recent.add(transactionJson(t));
        return obj("min_withdraw_amount", MIN_WITHDRAW, "max_withdraw_amount", balance, "min_deposit_amount", MIN_DEPOSIT,
                "balance", String.valueOf(balance), "created_at", str(c.me(), "created_at"), "updated_at", Store.now(),
                "is_active", "true", "user", store.userJson(c.me(), c.me(), c.host), "cards", cards, "transactions", recent,
                "charts", obj("income", chart(id, "income", null), "outcome", chart(id, "outcome", null)));
    }

    /** Daily sums of the last seven days of done transactions into (income) or out of (outcome) the wallet. */
    private JsonObject chart(String id, String mainType, String type) {
        long[] days = new long[7];
        long total = 0;
        for (JsonObject t : store.transactions.values()) {
            if (!"done".equals(str(t, "status")) || !matches(t, id, mainType, type)) continue;
            long age = ChronoUnit.DAYS.between(LocalDate.parse(str(t, "created_at").substring(0, 10)), LocalDate.now());
            if (age < 0 || age > 6) continue;
            days[6 - (int) age] += amount(str(t, "amount"), "amount");
            total += amount(str(t, "amount"), "amount");
        }
        JsonArray data = new JsonArray();
        for (long day : days) data.add(day);
        return obj("total", String.valueOf(total), "data", data);
    }

    private static boolean matches(JsonObject t, String userId, String mainType, String type) {
        if (type != null && !type.equals(str(t, "type"))) return false;
        boolean in = userId.equals(str(t, "dst"));
        boolean out = userId.equals(str(t, "src"));
        return "income".equals(mainType) ? in : "outcome".equals(mainType) ? out : in || out;
    }

    private Object transactions(Call c) {
        String id = str(c.me(), "id");
        return Store.page(c, Store.newest(store.transactions.values(), t -> matches(t, id, c.q("main_type"), c.q("type"))), this::transactionJson);
    }

    private Object transaction(Call c) {
        JsonObject t = find(store.transactions, c.param("id"), "Transaction");
        if (!matches(t, str(c.me(), "id"), null, null)) throw new ApiError(404, null, "Transaction not found.");
        return transactionJson(t);
    }

    private JsonObject transactionJson(JsonObject t) {
        JsonObject out = t.deepCopy();
        out.remove("src");
        out.remove("dst");
        String done = str(t, "done_at");
        JsonObject payment = str(t, "payment_id") == null ? null : store.payments.get(str(t, "payment_id"));
        JsonObject details = payment == null ? null : obj("id", str(payment, "id"), "amount", str(payment, "amount"),
                "gateway", str(payment, "gateway"), "referenceId", str(payment, "reference"));
        return Store.merge(out, "transaction_id", str(t, "id"), "date", str(t, "created_at").substring(0, 16),
                "updated_at", done != null ? done : str(t, "created_at"), "type_display", str(t, "type"), "profit_percent", "0",
                "wallet_src", store.walletSide(str(t, "src")), "wallet_dst", store.walletSide(str(t, "dst")), "payment_details", details);
    }

    private JsonObject record(String type, String status, long amount, String method, String src, String dst, JsonObject item, String description) {
        return store.put(store.transactions, obj("type", type, "status", status, "amount", String.valueOf(amount),
                "method", method, "src", src, "dst", dst, "item", item, "description", description, "created_at", Store.now(),
                "done_at", "done".equals(status) ? Store.now() : null));
    }

    // ---- bank cards

    private List<JsonObject> myCards(String userId) {
        return Store.newest(store.cards.values(), card -> userId.equals(str(card, "user_id")));
    }

    private JsonObject cardJson(JsonObject card) {
        JsonObject out = card.deepCopy();
        out.remove("user_id");
        return out;
    }

    private JsonObject myCard(Call c) {
        JsonObject card = find(store.cards, c.param("id"), "Bank card");
        if (!str(c.me(), "id").equals(str(card, "user_id"))) throw new ApiError(404, null, "Bank card not found.");
        return card;
    }

    /** A copy of the card with the fields of the request, checked. */
    private JsonObject fillCard(Call c, JsonObject card) {
        JsonObject draft = card.deepCopy();
        for (String key : Store.list("owner_name", "sheba_code", "bank")) {
            if (c.b(key) != null || !draft.has(key)) draft.addProperty(key, c.required(key));
        }
        if (!str(draft, "bank").matches("\\d{3}")) throw new ApiError(400, "bank", "Choose a bank.");
        if (!str(draft, "sheba_code").replace(" ", "").matches("(IR)?\\d{24}")) {
            throw new ApiError(400, "sheba_code", "The account number must have 24 digits.");
        }
        return Store.merge(draft, "bank_display", "Bank " + str(draft, "bank"), "updated_at", Store.now());
    }

    /** Adds a card and answers with all of the caller's cards. */
    private Object addCard(Call c) {
        String me = str(c.me(), "id");
        store.put(store.cards, fillCard(c, obj("user_id", me, "is_active", "true", "created_at", Store.now())));
        JsonArray out = new JsonArray();
        for (JsonObject each : myCards(me)) out.add(cardJson(each));
        return out;
    }

    private Object editCard(Call c) {
        JsonObject card = fillCard(c, myCard(c));
        store.cards.put(str(card, "id"), card);
        return cardJson(card);
    }

    // ---- deposit and withdraw

    /** A payment waiting at the gateway, with its pending deposit transaction. */
    private JsonObject newPayment(Call c, long amount, String gateway, JsonObject purchase) {
        String userId = str(c.me(), "id");
        JsonObject payment = store.put(store.payments, obj("user_id", userId, "amount", String.valueOf(amount),
                "gateway", gateway == null ? "bank" : gateway, "status", "pending", "app_link", c.b("app_link"), "purchase", purchase));
        JsonObject deposit = record("deposit", "pending", amount, "gateway", null, userId, null, "Wallet charge");
        deposit.addProperty("payment_id", str(payment, "id"));
        return Store.merge(payment, "transaction_id", str(deposit, "id"), "link", c.host + "/bank/pay/" + str(payment, "id"));
    }

    private Object deposit(Call c) {
        c.me();
        long amount = amount(c.required("amount"), "amount");
        if (amount < MIN_DEPOSIT) throw new ApiError(400, "amount", "The amount must be at least " + MIN_DEPOSIT + ".");
        JsonObject payment = newPayment(c, amount, c.b("gateway"), null);
        return obj("id", Integer.parseInt(str(payment, "id")), "amount", String.valueOf(amount), "payment_link", str(payment, "link"));
    }

    private Object withdraw(Call c) {
        String userId = str(c.me(), "id");
        JsonObject card = c.b("card") == null ? null : store.cards.get(c.b("card"));
        if (card == null || !userId.equals(str(card, "user_id"))) throw new ApiError(400, "card", "Choose one of your bank cards.");
        long amount = amount(c.required("amount"), "amount");
        if (amount <= 0) throw new ApiError(400, "amount", "The amount must be more than zero.");
        if (amount > store.balance(userId)) throw new ApiError(400, "amount", "The amount is more than your balance.");
        store.balances.put(userId, store.balance(userId) - amount);
        return transactionJson(record("withdraw", "pending", amount, "card", userId, null, null, "Transfer to " + str(card, "sheba_code")));
    }

    // ---- purchases

    /** The course, exercise program or assessment that a purchase names. */
    private JsonObject product(String type, String id) {
        if ("course".equals(type)) return find(store.courses, id, "Course");
        if ("exercise-program".equals(type)) return find(store.programs, id, "Exercise program");
        if ("assessment".equals(type)) return find(store.assessments, id, "Assessment");
        throw new ApiError(400, "type", "Unknown item type.");
    }

    /** Refuses a purchase of one's own item, a second purchase, or a place in a full or ended course. */
    private void checkBuyable(JsonObject buyer, String type, JsonObject product) {
        String buyerId = str(buyer, "id");
        if (buyerId.equals(str(product, "user_id"))) throw new ApiError(400, null, "This is your own item.");
        if (store.purchase(buyerId, type, str(product, "id")) != null) throw new ApiError(400, null, "You already have this item.");
        if ("course".equals(type)) {
            if ("past".equals(ContentApi.courseStatus(product))) throw new ApiError(400, null, "This course has ended.");
            long capacity = amount(str(product, "capacity"), "capacity");
            if (capacity > 0 && store.registeredCount(str(product, "id")) >= capacity) throw new ApiError(400, null, "This course is full.");
        }
    }

    /** The discount of a code that is valid for this item type, or 400. */
    private long discount(String code, String type, long price) {
        for (JsonElement e : store.data.getAsJsonArray("discounts")) {
            JsonObject d = e.getAsJsonObject();
            if (code.equalsIgnoreCase(str(d, "code")) && Store.hasValue(Store.array(d, "types"), type)) {
                return price * d.get("percent").getAsLong() / 100;
            }
        }
        throw new ApiError(400, "code", "The discount code is not valid.");
    }

    /** Moves the price from the buyer's wallet to the seller's and grants the item. */
    private void complete(String buyerId, String type, JsonObject product, long price, String method) {
        String sellerId = str(product, "user_id");
        if (store.balance(buyerId) < price) throw new ApiError(400, null, "Your wallet balance is not enough.");
        store.balances.put(buyerId, store.balance(buyerId) - price);
        store.balances.put(sellerId, store.balance(sellerId) + price);
        boolean course = "course".equals(type);
        String name = str(product, course ? "name" : "title");
        JsonObject item = Store.merge(Store.item(str(product, "id"), type, name, str(product, course ? "cover_image" : "image")),
                "price", String.valueOf(price));
        record("buy", "done", price, "wallet", buyerId, sellerId, item, "Purchase of " + name);
        store.put(store.purchases, obj("user_id", buyerId, "type", type, "item_id", str(product, "id"),
                "price", String.valueOf(price), "method", method, "status", "pending", "date", Store.now()));
        if (course) {
            JsonObject membership = store.membership(buyerId, str(product, "id"));
            if (membership == null) membership = newMembership(buyerId, product, price, method);
            Store.merge(membership, "status", "registered", "paid_price", String.valueOf(price));
        }
        store.notify(sellerId, "financial", "New sale", Store.fullName(store.users.get(buyerId)) + " bought " + name + ".", item);
        store.notify(buyerId, "financial", "Purchase done", "You bought " + name + ".", item);
    }

    private JsonObject newMembership(String userId, JsonObject course, long price, String method) {
        return store.put(store.memberships, obj("course_id", str(course, "id"), "user_id", userId,
                "price", String.valueOf(price), "payment_method", method, "created_at", Store.now()));
    }

    /** wallet/buy/: pays the full price from the wallet, or 400 when the balance is short. */
    private Object buy(Call c) {
        String type = c.required("type");
        JsonObject product = product(type, c.required("id"));
        checkBuyable(c.me(), type, product);
        complete(str(c.me(), "id"), type, product, amount(str(product, "price"), "price"), "wallet");
        return obj("status_code", "200");
    }

    /**
     * buy2: completes from the wallet when its balance covers the price. Otherwise it answers with a
     * payment link for the missing amount (method "wallet") or the whole price (method "cash"),
     * and the purchase waits for that payment.
     */
    private Object buy2(Call c) {
        String userId = str(c.me(), "id");
        String type = c.required("type");
        String method = c.b("method") == null ? "wallet" : c.b("method");
        if (!"wallet".equals(method) && !"cash".equals(method)) throw new ApiError(400, "method", "Unknown payment method.");
        JsonObject product = product(type, c.required("id"));
        checkBuyable(c.me(), type, product);
        long price = amount(str(product, "price"), "price");
        if (c.b("discount_code") != null && !c.b("discount_code").isEmpty()) price -= discount(c.b("discount_code"), type, price);
        JsonObject out = obj("status_code", 200, "type", type, "id", str(product, "id"));
        if (price == 0 || "wallet".equals(method) && store.balance(userId) >= price) {
            complete(userId, type, product, price, method);
            return Store.merge(out, "charge_needed", false);
        }
        long charge = "wallet".equals(method) ? price - store.balance(userId) : price;
        JsonObject payment = newPayment(c, charge, "bank", obj("type", type, "id", str(product, "id"), "price", String.valueOf(price), "method", method));
        if ("course".equals(type)) {
            JsonObject membership = store.membership(userId, str(product, "id"));
            if (membership == null) membership = newMembership(userId, product, price, method);
            Store.merge(membership, "status", "payment_pending", "payment_req_id", str(payment, "id"));
            if ("cash".equals(method)) {
                JsonObject n = store.notify(str(product, "user_id"), "financial", "Payment request", Store.fullName(c.me()) + " asked to join "
                        + str(product, "name") + ".", Store.item(str(product, "id"), type, str(product, "name"), str(product, "cover_image")));
                n.add("action", obj("id", str(payment, "id"), "type", "cash-request", "status", "pending"));
            }
        }
        return Store.merge(out, "charge_needed", true, "deposit_amount", String.valueOf(charge),
                "deposit_tr_id", str(payment, "transaction_id"), "payment_link", str(payment, "link"));
    }

    private Object checkDiscount(Call c) {
        String type = c.required("type");
        long price = amount(str(product(type, c.required("id")), "price"), "price");
        long discount = discount(c.required("code"), type, price);
        return obj("price", String.valueOf(price - discount), "discount", discount);
    }

    /**
     * A course owner's answer to a payment request: "reject" cancels it, "confirm" succeeds only once
     * the gateway reports the payment as paid.
     */
    private Object cashRequestAction(Call c) {
        JsonObject payment = find(store.payments, c.required("request"), "Request");
        JsonObject intent = payment.getAsJsonObject("purchase");
        if (intent == null || !"course".equals(str(intent, "type"))) throw new ApiError(404, null, "Request not found.");
        Store.owner(c.me(), product("course", str(intent, "id")), "user_id");
        String action = c.required("action");
        if ("reject".equals(action)) {
            if (!"pending".equals(str(payment, "status"))) throw new ApiError(400, null, "This request is already closed.");
            close(payment, "cancelled", "failed");
            JsonObject membership = store.membership(str(payment, "user_id"), str(intent, "id"));
            if (membership != null) membership.addProperty("status", "rejected");
            store.notify(str(payment, "user_id"), "financial", "Request rejected", "Your request to join the course was rejected.", null);
        } else if ("confirm".equals(action)) {
            if ("pending".equals(str(payment, "status")) && Bank.isPaid(payment)) settle(payment);
            if (!"paid".equals(str(payment, "status"))) throw new ApiError(400, null, "The payment has not been received.");
        } else {
            throw new ApiError(400, "action", "Unknown action.");
        }
        return obj("status_code", "200");
    }

    // ---- the gateway

    /** Credits a paid payment to the wallet and completes the purchase waiting for it. */
    private void settle(JsonObject payment) {
        String userId = str(payment, "user_id");
        store.balances.put(userId, store.balance(userId) + amount(str(payment, "amount"), "amount"));
        payment.addProperty("reference", store.randomDigits(10));
        close(payment, "paid", "confirmed");
        JsonObject intent = payment.getAsJsonObject("purchase");
        if (intent == null) return;
        String type = str(intent, "type");
        JsonObject product = product(type, str(intent, "id"));
        try {
            checkBuyable(store.users.get(userId), type, product);
            complete(userId, type, product, amount(str(intent, "price"), "price"), str(intent, "method"));
        } catch (ApiError e) {
            store.notify(userId, "financial", "Purchase not done", e.getMessage() + " The payment stays in your wallet.", null);
        }
    }

    private void close(JsonObject payment, String status, String actionStatus) {
        payment.addProperty("status", status);
        Store.merge(store.transactions.get(str(payment, "transaction_id")), "status", "paid".equals(status) ? "done" : "failed", "done_at", Store.now());
        for (JsonObject n : store.notifications.values()) {
            JsonObject action = n.getAsJsonObject("action");
            if (action != null && str(payment, "id").equals(str(action, "id"))) action.addProperty("status", actionStatus);
        }
    }

    private Object gatewayPage(Call c) {
        JsonObject payment = find(store.payments, c.param("id"), "Payment");
        String form = "pending".equals(str(payment, "status")) ? "<form method=\"post\"><button type=\"submit\">Pay</button></form>"
                : "<p><a href=\"" + Store.nz(str(payment, "app_link")) + "\">Back to the app</a></p>";
        return Reply.html("Payment " + str(payment, "id"), "<p>Amount: " + str(payment, "amount") + "</p><p>Status: "
                + str(payment, "status") + "</p>" + form);
    }

    /** The customer pays: the gateway is asked, and the payment settles only when it says paid. */
    private Object gatewayPay(Call c) {
        JsonObject payment = find(store.payments, c.param("id"), "Payment");
        if ("pending".equals(str(payment, "status")) && Bank.isPaid(payment)) settle(payment);
        if (!"paid".equals(str(payment, "status"))) {
            return Reply.html("Payment " + str(payment, "id"), "<p>Status: " + str(payment, "status") + "</p><p>The bank did not receive the payment.</p>");
        }
        return gatewayPage(c);
    }
}
