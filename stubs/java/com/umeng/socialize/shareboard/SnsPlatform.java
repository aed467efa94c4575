// Stand-in for Umeng Share (SnsPlatform): a share board entry.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
