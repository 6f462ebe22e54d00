// Stand-in for a scrambled internal of the Google Mobile Ads SDK (not served), under the name the first commit uses;
// the app-open ad loader: its executor (b), error dispatcher (d), pending request (e), event sender (h),
// current load (j), and b(config), the component whose chain ends in a flush (zzh().zza().f.zzo()).
package unnamed;

import java.util.concurrent.Executor;

public class AppOpenLoader {
    public Executor b = Runnable::run;
    public AppOpenErrorDispatcher d = new AppOpenErrorDispatcher();
    public final Pending e = new Pending();
    public AdLoadEventSender h = new AdLoadEventSender();
    public Object j;

    public Component b(AppOpenRequestConfig config) {
        return new Component();
    }

    public static class Pending {
        public Object request;

        public Object zzd() {
            return request;
        }
    }

    public static class Component {
        public Component f = this;

        public Component zzh() {
            return this;
        }

        public Component zza() {
            return this;
        }

        public void zzo() {
        }
    }
}
