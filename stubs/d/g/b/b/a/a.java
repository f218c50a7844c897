// Stand-in for the ads SDK's ad error (not served here).
package d.g.b.b.a;

public class a {
    public final int code;
    public final String message;

    public a(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
