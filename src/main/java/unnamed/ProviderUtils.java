package unnamed;

import java.util.Locale;
import java.util.Map;

/**
 * Lookup tables and matching for cloud-drive providers. All maps are keyed by the strings
 * resolveProviderKey returns.
 */
public abstract class ProviderUtils {
    /**
     * providerCodes and providerColors have no "magnet" entry, while providerIcons and
     * providerNames do. A magnet link therefore gets its icon and name, but ProviderBadge draws it
     * in the theme colour. A new key needs an entry in every map that should know it, plus a
     * branch in resolveProviderKey.
     */
    public static final Map<String, String> providerCodes;
    public static final Map<String, Colors> providerColors;
    public static final Map<String, String> providerNames;
    public static final Map<String, Integer> providerIcons;

    static {
        providerCodes = MapFactory.mapOf(new DetailResult[]{
                new DetailResult("115", "115"),
                new DetailResult("123", "123"),
                new DetailResult("aliyun", "AL"),
                new DetailResult("baidu", "BD"),
                new DetailResult("ctfile", "CT"),
                new DetailResult("quark", "QK"),
                new DetailResult("lanzou", "LZ"),
                new DetailResult("mega", "ME"),
                new DetailResult("pikpak", "PK"),
                new DetailResult("terabox", "TB"),
                new DetailResult("guangyapan", "GY"),
                new DetailResult("tianyi", "TY"),
                new DetailResult("uc", "UC"),
                new DetailResult("xunlei", "XL"),
                new DetailResult("mobile", "YD")
        });

        providerColors = MapFactory.mapOf(new DetailResult[]{
                new DetailResult("115", new Colors(ComposeHelpers.argbToLong(0xFF2B80FFL))),
                new DetailResult("123", new Colors(ComposeHelpers.argbToLong(0xFF12A594L))),
                new DetailResult("aliyun", new Colors(ComposeHelpers.argbToLong(0xFF6C5CE7L))),
                new DetailResult("baidu", new Colors(ComposeHelpers.argbToLong(0xFF356DFFL))),
                new DetailResult("ctfile", new Colors(ComposeHelpers.argbToLong(0xFF56697AL))),
                new DetailResult("quark", new Colors(ComposeHelpers.argbToLong(0xFF00A88FL))),
                new DetailResult("lanzou", new Colors(ComposeHelpers.argbToLong(0xFF1976D2L))),
                new DetailResult("mega", new Colors(ComposeHelpers.argbToLong(0xFFD9272EL))),
                new DetailResult("pikpak", new Colors(ComposeHelpers.argbToLong(0xFF6A63FFL))),
                new DetailResult("terabox", new Colors(ComposeHelpers.argbToLong(0xFF2A65F8L))),
                new DetailResult("guangyapan", new Colors(ComposeHelpers.argbToLong(0xFFFFA000L))),
                new DetailResult("tianyi", new Colors(ComposeHelpers.argbToLong(0xFFE83434L))),
                new DetailResult("uc", new Colors(ComposeHelpers.argbToLong(0xFFFF8A00L))),
                new DetailResult("xunlei", new Colors(ComposeHelpers.argbToLong(0xFF3A75FFL))),
                new DetailResult("mobile", new Colors(ComposeHelpers.argbToLong(0xFF00A65AL)))
        });

        // Keys must match resolveProviderKey's return values exactly; a mismatch gives a null
        // lookup.
        providerIcons = MapFactory.mapOf(new DetailResult[]{
                new DetailResult("115", Integer.valueOf(2131099746)),
                new DetailResult("123", Integer.valueOf(2131099747)),
                new DetailResult("aliyun", Integer.valueOf(2131099748)),
                new DetailResult("baidu", Integer.valueOf(2131099749)),
                new DetailResult("ctfile", Integer.valueOf(2131099750)),
                new DetailResult("quark", Integer.valueOf(2131099752)),
                new DetailResult("lanzou", Integer.valueOf(2131099753)),
                new DetailResult("mega", Integer.valueOf(2131099755)),
                new DetailResult("pikpak", Integer.valueOf(2131099756)),
                new DetailResult("terabox", Integer.valueOf(2131099757)),
                new DetailResult("guangyapan", Integer.valueOf(2131099751)),
                new DetailResult("tianyi", Integer.valueOf(2131099758)),
                new DetailResult("uc", Integer.valueOf(2131099759)),
                new DetailResult("xunlei", Integer.valueOf(2131099760)),
                new DetailResult("mobile", Integer.valueOf(2131099761)),
                new DetailResult("magnet", Integer.valueOf(2131099754))
        });

        providerNames = MapFactory.mapOf(new DetailResult[]{
                new DetailResult("115", "115网盘"),
                new DetailResult("123", "123网盘"),
                new DetailResult("aliyun", "阿里云盘"),
                new DetailResult("baidu", "百度网盘"),
                new DetailResult("ctfile", "城通网盘"),
                new DetailResult("quark", "夸克网盘"),
                new DetailResult("lanzou", "蓝奏云"),
                new DetailResult("mega", "MEGA"),
                new DetailResult("pikpak", "PikPak"),
                new DetailResult("terabox", "Terabox"),
                new DetailResult("magnet", "磁力链接"),
                new DetailResult("guangyapan", "光鸭云盘"),
                new DetailResult("tianyi", "天翼云盘"),
                new DetailResult("uc", "UC网盘"),
                new DetailResult("xunlei", "迅雷网盘"),
                new DetailResult("mobile", "移动云盘")
        });
    }

    /**
     * Draws a 36-unit badge tinted with the provider's colour. The size argument f does not change
     * the drawn size.
     */
    public static final void ProviderBadge(String str, String str2, Modifier modifier, float f, Composer composer, int i) {
        float size = f;
        composer.b0(-567946554);
        int i2 = i | (composer.f(str) ? 4 : 2) | (composer.f(str2) ? 32 : 16) | 0xc00;
        if (composer.S(i2 & 1, (i2 & 0x493) != 1170)) {
            String resolveProviderKey = resolveProviderKey(str, str2);
            Colors colors = providerColors.get(resolveProviderKey);
            long value;
            // Unresolved providers, and keys without a colour entry such as "magnet", fall back to
            // the theme's primary colour.
            if (colors == null) {
                composer.a0(-335785203);
                value = ((ThemeColors) composer.j(ThemeLocals.colors)).primary;
                composer.p(false);
            } else {
                composer.a0(-335786598);
                composer.p(false);
                value = colors.value;
            }
            // One colour value drives everything: the fill at 15% alpha, the 1-unit border at 48%
            // alpha, and the content colour at full strength.
            SurfaceComposables.surface(Modifiers.size(modifier, 36.0f), RoundedShape.of(7.0f), Colors.withAlpha(0.15f, value), value, 0.0f, 0.0f, MathRounding.border(1.0f, Colors.withAlpha(0.48f, value)), CardComposables.composableLambda(1765989067, new ProviderBadgeLambda(resolveProviderKey, str, str2, 36.0f),
                    composer), composer, 12582912, 48);
            // After a full pass the restart below receives 36. The caller's f is passed back only
            // when the body was skipped.
            size = 36.0f;
        } else {
            composer.V();
        }
        ScopeUpdate scopeUpdateBlock = composer.t();
        if (scopeUpdateBlock != null) {
            scopeUpdateBlock.block = new ProviderBadgeLambda(str, str2, modifier, size, i);
        }
    }

    // Matches the provider name first and falls back to the link's host.
    public static final String resolveProviderKey(String str, String str2) {
        String str3;
        // A null name becomes empty and matches nothing here. Locale.ROOT keeps lowercasing
        // independent of the device language. Only the name is trimmed; the link below is
        // lowercased but not trimmed.
        String lowerCase = StringUtils.trim(str == null ? "" : str).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // Checks run top to bottom and the first hit wins, so order is part of the rule. A name
        // containing both "115" and "123" resolves to "115", and any name containing "123", e.g.
        // "abc123", resolves to "123".
        if (!lowerCase.equals("115") && !StringUtils.contains(lowerCase, "115", false)) {
            if (!lowerCase.equals("123") && !StringUtils.contains(lowerCase, "123", false)) {
                // "ali" matches only exactly; substring matching here uses the Chinese name.
                if (!lowerCase.equals("ali") && !lowerCase.equals("aliyun") && !StringUtils.contains(lowerCase, "阿里", false)) {
                    if (!lowerCase.equals("baidu") && !StringUtils.contains(lowerCase, "百度", false)) {
                        if (!lowerCase.equals("ctfile") && !StringUtils.contains(lowerCase, "城通", false)) {
                            if (!lowerCase.equals("quark") && !StringUtils.contains(lowerCase, "夸克", false)) {
                                if (!lowerCase.equals("lanzou") && !StringUtils.contains(lowerCase, "蓝奏", false)) {
                                    // "mega" has no substring form, so "mega drive" does not match
                                    // and falls through to the link. "uc" likewise matches only
                                    // exactly, or as "uc网盘".
                                    if (lowerCase.equals("mega")) {
                                        str3 = "mega";
                                    } else if (!lowerCase.equals("pikpak") && !StringUtils.contains(lowerCase, "pikpak", false)) {
                                        if (!lowerCase.equals("terabox") && !StringUtils.contains(lowerCase, "terabox", false)) {
                                            if (!lowerCase.equals("magnet") && !StringUtils.contains(lowerCase, "磁力", false)) {
                                                if (!lowerCase.equals("guangyapan") && !StringUtils.contains(lowerCase, "光鸭", false)) {
                                                    if (!lowerCase.equals("tianyi") && !StringUtils.contains(lowerCase, "天翼", false)) {
                                                        if (!lowerCase.equals("uc") && !StringUtils.contains(lowerCase, "uc网盘", false)) {
                                                            if (!lowerCase.equals("xunlei") && !StringUtils.contains(lowerCase, "迅雷", false)) {
                                                                if (!lowerCase.equals("mobile") && !StringUtils.contains(lowerCase, "移动", false)) {
                                                                    // A null result sends resolution on to the link.
                                                                    str3 = null;
                                                                } else {
                                                                    str3 = "mobile";
                                                                }
                                                            } else {
                                                                str3 = "xunlei";
                                                            }
                                                        } else {
                                                            str3 = "uc";
                                                        }
                                                    } else {
                                                        str3 = "tianyi";
                                                    }
                                                } else {
                                                    str3 = "guangyapan";
                                                }
                                            } else {
                                                str3 = "magnet";
                                            }
                                        } else {
                                            str3 = "terabox";
                                        }
                                    } else {
                                        str3 = "pikpak";
                                    }
                                } else {
                                    str3 = "lanzou";
                                }
                            } else {
                                str3 = "quark";
                            }
                        } else {
                            str3 = "ctfile";
                        }
                    } else {
                        str3 = "baidu";
                    }
                } else {
                    str3 = "aliyun";
                }
            } else {
                str3 = "123";
            }
        } else {
            str3 = "115";
        }
        if (str3 != null) {
            return str3;
        }
        String link = (str2 == null ? "" : str2).toLowerCase(Locale.ROOT);
        link.getClass();
        // Hosts are matched anywhere in the lowercased link, not only in its host part. The first
        // matching test decides.
        if (StringUtils.contains(link, "pan.baidu.com", false)) {
            return "baidu";
        }
        if (StringUtils.contains(link, "pan.quark.cn", false)) {
            return "quark";
        }
        if (StringUtils.contains(link, "drive.uc.cn", false)) {
            return "uc";
        }
        if (!StringUtils.contains(link, "alipan.com", false) && !StringUtils.contains(link, "aliyundrive.com", false)) {
            if (!StringUtils.contains(link, "115.com", false) && !StringUtils.contains(link, "115cdn.com", false)) {
                if (StringUtils.contains(link, "123pan.com", false)) {
                    return "123";
                }
                if (StringUtils.contains(link, "yun.139.com", false)) {
                    return "mobile";
                }
                if (StringUtils.contains(link, "cloud.189.cn", false)) {
                    return "tianyi";
                }
                if (StringUtils.contains(link, "mypikpak.com", false)) {
                    return "pikpak";
                }
                if (StringUtils.contains(link, "pan.xunlei.com", false)) {
                    return "xunlei";
                }
                if (StringUtils.contains(link, "ctfile.com", false)) {
                    return "ctfile";
                }
                // "lanzou" is a bare substring, so any domain containing it qualifies.
                if (StringUtils.contains(link, "lanzou", false)) {
                    return "lanzou";
                }
                if (StringUtils.contains(link, "mega.nz", false)) {
                    return "mega";
                }
                if (StringUtils.contains(link, "terabox.com", false) || StringUtils.contains(link, "teraboxapp.com", false)) {
                    return "terabox";
                }
                // Magnet is the only prefix test: "magnet:?xt=..." matches, but text before
                // "magnet:" does not.
                if (StringSearch.startsWith(link, "magnet:?", false)) {
                    return "magnet";
                }
                // Returns null when neither the name nor the link matched; callers must handle
                // that.
                return StringUtils.contains(link, "guangyapan.com", false) ? "guangyapan" : null;
            }
            return "115";
        }
        return "aliyun";
    }

    /**
     * Display name for a provider, with "网盘资源" when nothing resolves or the key has no name entry.
     */
    public static final String getProviderName(String str, String str2) {
        String str3 = providerNames.get(resolveProviderKey(str, str2));
        return (str3 == null ? "网盘资源" : str3);
    }
}
