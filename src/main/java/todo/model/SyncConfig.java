package todo.model;

/**
 * The sync configuration kept on Drive as configSync.json: the time of the last sync that wrote it.
 */
public class SyncConfig {
    private long lastTime;

    public SyncConfig() {
    }

    public SyncConfig(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getLastTime() {
        return lastTime;
    }
}
