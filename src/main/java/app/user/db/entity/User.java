package app.user.db.entity;

// Row of table user: the ads-free state and the saved purchase.
public class User {
    public int id;
    public boolean adsFree;
    public String purchaseToken;
    public String productId;
}
