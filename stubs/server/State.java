package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The back-end stand-in's data, in memory. Each part of the app adds what its endpoints keep.
 */
public class State {
    /** While true every endpoint answers 503 (service unavailable), as a server under maintenance. */
    public volatile boolean unavailable;

    /** Analytics events received at /multistatistics.do, in order. */
    public final List<JsonElement> logEvents = Collections.synchronizedList(new ArrayList<JsonElement>());
}
