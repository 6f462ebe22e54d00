package unnamed;

import android.view.View;

import com.launcher.launcher2022.R;
import com.ralrefen.openlauncher.widget.HomeOptimizing;

/**
 * The "optimizing" pass of HomeOptimizing (kind 0), run in the background by Tasks.call: the
 * progress goes from 0 to 200, one step per tick whose length comes from the seed; then the panel
 * of the added app (store, info, launch, close) replaces the progress.
 */
public final class HomeOptimizingStartTask implements Runnable {
    public final HomeOptimizing view;
    public final int seed;
    public final byte kind;

    public HomeOptimizingStartTask(HomeOptimizing view, int seed, byte kind) {
        this.view = view;
        this.seed = seed;
        this.kind = kind;
    }

    @Override
    public void run() {
        long tick = 10 + Math.floorMod(seed, 15);
        for (int i = 1; i <= 200; i++) {
            try {
                Thread.sleep(tick);
            } catch (InterruptedException e) {
                return;
            }
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            final int progress = i;
            view.post(() -> {
                view.binding.pbLoading.setProgress(progress);
                view.binding.tvProgress.setText((progress / 2) + "%");
            });
        }
        view.post(() -> {
            view.binding.tvOptimizing.setText(R.string.home_optimizing_done);
            view.binding.rlProgress.setVisibility(View.GONE);
            view.binding.llAppAdded.setVisibility(View.VISIBLE);
            view.binding.ivClose.setVisibility(View.VISIBLE);
            view.binding.tvInfo.setVisibility(View.VISIBLE);
        });
    }
}
