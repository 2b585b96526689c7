package app.task;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

/**
 * Shared instances chosen by kind. In apply, kind 0 expects an l1.a_2 and every other kind a
 * ThickContent.
 */
public final class ResultConverter implements o.a_2, b7.a_2, LibraryVersionComponent.VersionExtractor, b7.c_2 {
    public static final ResultConverter CURSOR_RESULT = new ResultConverter(0);
    public static final ResultConverter CONTENT_CONVERTER = new ResultConverter(1);
    public static final ResultConverter SECOND_CONVERTER = new ResultConverter(2);
    public static final ResultConverter THIRD_CONVERTER = new ResultConverter(3);
    public final int kind;

    public ResultConverter(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((l1.a_2) obj).R0();
            default:
                return InAppMessageStreamManager.m((CampaignProto.ThickContent) obj);
        }
    }

    /**
     * extract and run ignore kind.
     */
    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.b((Context) obj);
    }

    @Override
    public final void run() {
        // Shows the reminder notification whatever the kind.
        app.reminder.TaskNotificationHelper.showReminderNotification();
    }
}
