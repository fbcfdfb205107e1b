// Replacement for Luban (top.zibin.luban), which no registry serves here: the members this app
// calls, written from its callers. See README, "Stand-ins".
package top.zibin.luban;

import java.io.File;

/** Told, on the main thread, when a compression starts, ends and fails. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
