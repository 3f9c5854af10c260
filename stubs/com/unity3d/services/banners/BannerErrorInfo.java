// Stand-in for the Unity Ads banner error (not served here).
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
