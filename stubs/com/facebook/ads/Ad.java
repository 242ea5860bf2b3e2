// Stand-in for the Audience Network SDK, an ad service that is not rebuilt here: only what
// the adapters and com.stickman.AdErrorCodes call.
package com.facebook.ads;

/**
 * The common type of the SDK's ads, as its callbacks hand them on.
 */
public interface Ad {
}
