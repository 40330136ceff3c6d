// Stand-in for the command table the code builds as commands.CommandsMap (an invented name): the view
// manager's command names mapped to their ids.
package commands;

import com.velronix.ReactClassicUnitViewManager;
import java.util.HashMap;

public final class CommandsMap extends HashMap<String, Integer> {
    public CommandsMap(ReactClassicUnitViewManager m) {
        put("fetchContent", m.FETCH);
        put("reset", m.RESET);
        put("refresh", m.REFRESH);
        put("updateContent", m.UPDATE_CONTENT);
        put("clear", m.CLEAR);
        put("requestCampaigns", m.requestCampaigns);
        put("disableTRCCache", m.disableTRCCache);
        put("setTrcRequestCountry", m.setTrcRequestCountry);
        put("setCustomQueryParams", m.setCustomQueryParams);
        put("setSpecificTRCServer", m.setSpecificTRCServer);
        put("setVideoCampaignFormat", m.setVideoCampaignFormat);
    }
}
