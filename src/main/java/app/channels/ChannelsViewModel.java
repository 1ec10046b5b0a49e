package app.channels;

import f.p.w;

/**
 * Holds no state yet; it exists so a factory can create it.
 */
public final class ChannelsViewModel extends w {

}
