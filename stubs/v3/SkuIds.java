// Stand-in for the billing helper library's product id lists (obfuscated package v3), filled with this app's
// one product: the non-consumable "remove ads" item SettingActivity sells.
package v3;

import java.util.Collections;
import java.util.List;

public class SkuIds {

    public static final List<String> nonConsumableSkus = Collections.singletonList("com.zalnotec.todolist.tasks_noads");
    public static final List<String> consumableSkus = Collections.emptyList();
    public static final List<String> subscriptionSkus = Collections.emptyList();
}
