package app.task.callback;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.ArrayList;

import app.list.ListViewModel;

/**
 * Types 0 and 1 ignore the value. Type 2 expects a Boolean and uses the stored ThickContent.
 */
public final class CampaignResultConsumer implements b7.b_2 {
    public final int type;
    public final Object target;

    public CampaignResultConsumer(CampaignProto.ThickContent thickContent) {
        this.type = 2;
        this.target = thickContent;
    }

    public CampaignResultConsumer(TaskViewModel taskViewModel) {
        this.type = 0;
        this.target = taskViewModel;
    }

    public CampaignResultConsumer(ListViewModel listViewModel) {
        this.type = 1;
        this.target = listViewModel;
    }

    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((TaskViewModel) this.target).saved.m(Boolean.TRUE);
                return;
            case 1:
                ((ListViewModel) this.target).items.i(new ArrayList<>());
                return;
            default:
                InAppMessageStreamManager.u((CampaignProto.ThickContent) this.target, (Boolean) obj);
                return;
        }
    }

}
