package defpackage;

/*
 * Flags for Rewarded Sku.
 */
public final class RewardedSkuFlags {
    // Default to true so that this flag is enabled by default.
    public static ok0<Boolean> rewardedSkuEnabled = ok0.c("gads:rewarded_sku:enabled", true);
}
