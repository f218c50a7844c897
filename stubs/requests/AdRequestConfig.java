// Stand-in for the ads SDK's ad request settings (not served here).
package requests;

public final class AdRequestConfig {
    public final int flags;

    public AdRequestConfig(int flags) {
        this.flags = flags;
    }
}
