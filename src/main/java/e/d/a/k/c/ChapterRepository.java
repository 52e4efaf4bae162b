package e.d.a.k.c;

import com.pelvivel.weather.cartoon.entity.DeblockingStatus;

import e.d.a.a.c.ApiClient;
import e.d.a.k.b.RequestCallback;

import java.util.Collections;

/**
 * A cartoon's chapter unlocks, kept by the server: a number of unlocks a day.
 */
public class ChapterRepository {

    private static final ChapterRepository INSTANCE = new ChapterRepository();

    public static ChapterRepository getInstance() {
        return INSTANCE;
    }

    /**
     * The cartoon's DeblockingStatus: unlocks a day, unlocks left, numCode "1" once it is unlocked.
     */
    public void queryUnlockStatus(String id, RequestCallback callback) {
        ApiClient.getInstance().get("chapter/unlock_status", Collections.singletonMap("id", id), DeblockingStatus.class, callback);
    }

    /**
     * Records an unlock by download; refused with the server's message once none are left today.
     */
    public void unlockByDownload(String id, RequestCallback callback) {
        ApiClient.getInstance().get("chapter/unlock", Collections.singletonMap("id", id), DeblockingStatus.class, callback);
    }
}
