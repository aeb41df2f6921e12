// Stand-in for Facebook Audience Network's Ad: any ad a listener is told about.
package com.facebook.ads;

public interface Ad {
}
