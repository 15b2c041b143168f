/*
 * Test helper that starts the JavaFX platform once, when the class loads, then runs each block on
 * the FX thread. The caller is blocked until the block finishes.
 */
package jvm.ui_node.uinode.fx.control;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/** Runs test code on the JavaFX thread of a headless (Monocle) toolkit. */
public final class FX {

  static {
    Platform.startup(() -> {
    });
  }

  private FX() {
  }

  public static void run(Runnable code) {
    CompletableFuture<Void> done = new CompletableFuture<>();
    Platform.runLater(() -> {
      try {
        code.run();
        done.complete(null);
      } catch (Throwable t) {
        done.completeExceptionally(t);
      }
    });
    try {
      // Waits at most 20 seconds; a timeout or interrupt comes back wrapped in RuntimeException.
      done.get(20, TimeUnit.SECONDS);
    } catch (ExecutionException e) {
      // Errors, failed assertions among them, are rethrown unchanged so the test reports them
      // directly.
      if (e.getCause() instanceof Error) {
        throw (Error) e.getCause();
      }
      throw new RuntimeException(e.getCause());
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
