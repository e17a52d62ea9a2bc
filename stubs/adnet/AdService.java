// Stand-in for the ad network: once started, it prints the ads it loads, shows and hides.
package adnet;

public class AdService {

    private static boolean started;

    public static void init(String appId, String media, String secret) { started = true; }
    public static boolean load(String id) { return run("load ", id); }
    public static boolean show(String id) { return run("show ", id); }
    public static void hide(String id) { System.out.println("hide " + id); }

    private static boolean run(String action, String id) {
        boolean done = started && id != null && !id.isEmpty();
        if (done) {
            System.out.println(action + id);
        }
        return done;
    }
}
