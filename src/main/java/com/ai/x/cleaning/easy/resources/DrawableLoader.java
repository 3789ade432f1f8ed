package com.ai.x.cleaning.easy.resources;

import android.content.Context;

/**
 * Resolves the app's drawables by name. A callback is made only when the names resolve.
 */
public final class DrawableLoader {

    public interface IdCallback {
        void onId(int id);
    }

    public interface IdsCallback {
        void onIds(int[] ids);
    }

    private final Context context;

    private DrawableLoader(Context context) {
        this.context = context;
    }

    public static DrawableLoader forContext(Context context) {
        return new DrawableLoader(context);
    }

    public DrawableRequest withName(String name) {
        return new DrawableRequest(resolve(name));
    }

    public DrawablesRequest withNames(String... names) {
        return new DrawablesRequest(names);
    }

    /** 0 when no drawable of the app has that name. */
    private int resolve(String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static final class DrawableRequest {

        private final int id;

        private DrawableRequest(int id) {
            this.id = id;
        }

        public boolean hasId() {
            return id != 0;
        }

        public int getId() {
            return id;
        }

        public void into(IdCallback callback) {
            if (hasId()) {
                callback.onId(id);
            }
        }
    }

    public final class DrawablesRequest {

        private final String[] names;

        private DrawablesRequest(String[] names) {
            this.names = names;
        }

        /** Calls back with the ids in the order of the names, only when every name resolves. */
        public void into(IdsCallback callback) {
            int[] ids = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                ids[i] = resolve(names[i]);
                if (ids[i] == 0) {
                    return;
                }
            }
            callback.onIds(ids);
        }
    }
}
