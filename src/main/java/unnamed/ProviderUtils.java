/*
 * Maps a cloud-drive share, given as a provider name, a link or both, to a short provider key.
 * That key then selects a badge code, colour, icon resource and display name from four static maps
 * built once at class load. resolveProviderKey is the single classification point:
 * getProviderName, classify and ProviderBadge all pass their inputs through it. ProviderBadge
 * draws a 36-unit rounded, tinted square in the provider's colour, falling back to the theme's
 * primary colour for keys without a colour entry. Unrecognised inputs yield a null key, which the
 * shown lookups answer with a fallback colour or name.
 */
package unnamed;

import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import java.util.Map;

public abstract class ProviderUtils {
    /**
     * Short badge codes per key; magnet has no entry in this map.
     */
    public static final Map<String, String> providerCodes;
    /**
     * Badge colours per key. Magnet is missing here too, so ProviderBadge uses the theme primary
     * colour for it.
     */
    public static final Map<String, Color> providerColors;
    /**
     * Display names per key, magnet included; getProviderName substitutes a generic label when a
     * lookup returns nothing.
     */
    public static final Map<String, String> providerNames;
    /**
     * Icon resource ids per key, magnet included; the integers are used as given.
     */
    public static final Map<String, Integer> providerIcons;

    static {
        // Each map is a read-only Kotlin map filled once in this initializer. Its keys match the
        // strings resolveProviderKey can return.
        providerCodes = MapsKt.mapOf(new Pair[]{
                new Pair("115", "115"),
                new Pair("123", "123"),
                new Pair("aliyun", "AL"),
                new Pair("baidu", "BD"),
                new Pair("ctfile", "CT"),
                new Pair("quark", "QK"),
                new Pair("lanzou", "LZ"),
                new Pair("mega", "ME"),
                new Pair("pikpak", "PK"),
                new Pair("terabox", "TB"),
                new Pair("guangyapan", "GY"),
                new Pair("tianyi", "TY"),
                new Pair("uc", "UC"),
                new Pair("xunlei", "XL"),
                new Pair("mobile", "YD")
        });

        providerColors = MapsKt.mapOf(new Pair[]{
                new Pair("115", new Color(ComposeHelpers.argbToLong(0xFF2B80FFL))),
                new Pair("123", new Color(ComposeHelpers.argbToLong(0xFF12A594L))),
                new Pair("aliyun", new Color(ComposeHelpers.argbToLong(0xFF6C5CE7L))),
                new Pair("baidu", new Color(ComposeHelpers.argbToLong(0xFF356DFFL))),
                new Pair("ctfile", new Color(ComposeHelpers.argbToLong(0xFF56697AL))),
                new Pair("quark", new Color(ComposeHelpers.argbToLong(0xFF00A88FL))),
                new Pair("lanzou", new Color(ComposeHelpers.argbToLong(0xFF1976D2L))),
                new Pair("mega", new Color(ComposeHelpers.argbToLong(0xFFD9272EL))),
                new Pair("pikpak", new Color(ComposeHelpers.argbToLong(0xFF6A63FFL))),
                new Pair("terabox", new Color(ComposeHelpers.argbToLong(0xFF2A65F8L))),
                new Pair("guangyapan", new Color(ComposeHelpers.argbToLong(0xFFFFA000L))),
                new Pair("tianyi", new Color(ComposeHelpers.argbToLong(0xFFE83434L))),
                new Pair("uc", new Color(ComposeHelpers.argbToLong(0xFFFF8A00L))),
                new Pair("xunlei", new Color(ComposeHelpers.argbToLong(0xFF3A75FFL))),
                new Pair("mobile", new Color(ComposeHelpers.argbToLong(0xFF00A65AL)))
        });

        providerIcons = MapsKt.mapOf(new Pair[]{
                new Pair("115", Integer.valueOf(2131099746)),
                new Pair("123", Integer.valueOf(2131099747)),
                new Pair("aliyun", Integer.valueOf(2131099748)),
                new Pair("baidu", Integer.valueOf(2131099749)),
                new Pair("ctfile", Integer.valueOf(2131099750)),
                new Pair("quark", Integer.valueOf(2131099752)),
                new Pair("lanzou", Integer.valueOf(2131099753)),
                new Pair("mega", Integer.valueOf(2131099755)),
                new Pair("pikpak", Integer.valueOf(2131099756)),
                new Pair("terabox", Integer.valueOf(2131099757)),
                new Pair("guangyapan", Integer.valueOf(2131099751)),
                new Pair("tianyi", Integer.valueOf(2131099758)),
                new Pair("uc", Integer.valueOf(2131099759)),
                new Pair("xunlei", Integer.valueOf(2131099760)),
                new Pair("mobile", Integer.valueOf(2131099761)),
                new Pair("magnet", Integer.valueOf(2131099754))
        });

        providerNames = MapsKt.mapOf(new Pair[]{
                new Pair("115", "115网盘"),
                new Pair("123", "123网盘"),
                new Pair("aliyun", "阿里云盘"),
                new Pair("baidu", "百度网盘"),
                new Pair("ctfile", "城通网盘"),
                new Pair("quark", "夸克网盘"),
                new Pair("lanzou", "蓝奏云"),
                new Pair("mega", "MEGA"),
                new Pair("pikpak", "PikPak"),
                new Pair("terabox", "Terabox"),
                new Pair("magnet", "磁力链接"),
                new Pair("guangyapan", "光鸭云盘"),
                new Pair("tianyi", "天翼云盘"),
                new Pair("uc", "UC网盘"),
                new Pair("xunlei", "迅雷网盘"),
                new Pair("mobile", "移动云盘")
        });
    }

    /**
     * str is the provider name and str2 the link. Once the body runs it draws at a fixed 36 units
     * whatever f is.
     */
    public static final void ProviderBadge(String str, String str2, Modifier modifier, float f, Composer composer, int i) {
        float size = f;
        composer.startRestartGroup(-567946554);
        // Each parameter that may change sets its own bits: 4 or 2 for the name, and 32 or 16 for
        // the link. 0xc00 is always added, and the composer uses the combined bits to decide
        // whether the body can be skipped.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | 0xc00;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // The key is recomputed each time the body runs; a null key finds no colour entry.
            String resolveProviderKey = resolveProviderKey(str, str2);
            Color colors = providerColors.get(resolveProviderKey);
            long value;
            if (colors == null) {
                // Each branch opens its own replace group, the empty one included, so switching
                // between a mapped colour and the fallback keeps the group structure aligned.
                composer.startReplaceGroup(-335785203);
                // The fallback colour is the primary colour of the ColorScheme provided through
                // LoadingKey.LOCAL.
                value = ((ColorScheme) composer.consume(LoadingKey.LOCAL)).primary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-335786598);
                composer.endReplaceGroup();
                value = colors.value;
            }
            // The background uses the colour at 15% alpha, the content colour is the colour
            // itself, and the 1-unit border uses it at 48% alpha.
            SurfaceComposables.surface(SizeModifiers.size(modifier, 36.0f), Shape.rounded(7.0f), Color.withAlpha(0.15f, value), value, 0.0f, 0.0f, SurfaceComposables.border(1.0f, Color.withAlpha(0.48f, value)), ComposableLambdas.composableLambda(1765989067, new ProviderBadgeLambda(resolveProviderKey, str, str2, 36.0f),
                    composer), composer, 12582912, 48);
            // After the body runs, the restart block gets 36 rather than the caller's f; when the
            // body is skipped it gets f as passed.
            size = 36.0f;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateBlock = composer.endRestartGroup();
        // A null result means the restart group gave back no update scope. Otherwise the block
        // recomposes the badge with the same name, link, modifier, size and flags.
        if (scopeUpdateBlock != null) {
            scopeUpdateBlock.block = new ProviderBadgeLambda(str, str2, modifier, size, i);
        }
    }

    // Matches the provider name first and falls back to the link's host.
    public static final String resolveProviderKey(String str, String str2) {
        String str3;
        // A null name becomes empty, and the name is trimmed and lowercased with Locale.ROOT, so "
        // Baidu " compares equal to baidu.
        String lowerCase = StringsKt.trim((CharSequence) (str == null ? "" : str)).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // The tests run in a fixed order and the first hit wins. A name containing both 115 and
        // 123 resolves to 115, and 阿里云盘 resolves to aliyun through its 阿里 substring.
        if (!lowerCase.equals("115") && !StringsKt.contains(lowerCase, "115", false)) {
            if (!lowerCase.equals("123") && !StringsKt.contains(lowerCase, "123", false)) {
                if (!lowerCase.equals("ali") && !lowerCase.equals("aliyun") && !StringsKt.contains(lowerCase, "阿里", false)) {
                    if (!lowerCase.equals("baidu") && !StringsKt.contains(lowerCase, "百度", false)) {
                        if (!lowerCase.equals("ctfile") && !StringsKt.contains(lowerCase, "城通", false)) {
                            if (!lowerCase.equals("quark") && !StringsKt.contains(lowerCase, "夸克", false)) {
                                if (!lowerCase.equals("lanzou") && !StringsKt.contains(lowerCase, "蓝奏", false)) {
                                    // mega matches only the exact name, unlike its neighbours,
                                    // which also accept substrings; "mega drive" therefore falls
                                    // through to the link checks.
                                    if (lowerCase.equals("mega")) {
                                        str3 = "mega";
                                    } else if (!lowerCase.equals("pikpak") && !StringsKt.contains(lowerCase, "pikpak", false)) {
                                        if (!lowerCase.equals("terabox") && !StringsKt.contains(lowerCase, "terabox", false)) {
                                            if (!lowerCase.equals("magnet") && !StringsKt.contains(lowerCase, "磁力", false)) {
                                                if (!lowerCase.equals("guangyapan") && !StringsKt.contains(lowerCase, "光鸭", false)) {
                                                    if (!lowerCase.equals("tianyi") && !StringsKt.contains(lowerCase, "天翼", false)) {
                                                        // uc needs the exact name or the substring uc网盘, so
                                                        // a longer name that merely contains uc does not
                                                        // match here.
                                                        if (!lowerCase.equals("uc") && !StringsKt.contains(lowerCase, "uc网盘", false)) {
                                                            if (!lowerCase.equals("xunlei") && !StringsKt.contains(lowerCase, "迅雷", false)) {
                                                                if (!lowerCase.equals("mobile") && !StringsKt.contains(lowerCase, "移动", false)) {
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
        // A name match ends the lookup here; only a missing or unmatched name goes on to the link.
        if (str3 != null) {
            return str3;
        }
        // The link is lowercased but not trimmed. Host checks are plain substring tests, so a
        // known host appearing anywhere in the text resolves to its key.
        String link = (str2 == null ? "" : str2).toLowerCase(Locale.ROOT);
        link.getClass();
        if (StringsKt.contains(link, "pan.baidu.com", false)) {
            return "baidu";
        }
        if (StringsKt.contains(link, "pan.quark.cn", false)) {
            return "quark";
        }
        if (StringsKt.contains(link, "drive.uc.cn", false)) {
            return "uc";
        }
        if (!StringsKt.contains(link, "alipan.com", false) && !StringsKt.contains(link, "aliyundrive.com", false)) {
            if (!StringsKt.contains(link, "115.com", false) && !StringsKt.contains(link, "115cdn.com", false)) {
                if (StringsKt.contains(link, "123pan.com", false)) {
                    return "123";
                }
                if (StringsKt.contains(link, "yun.139.com", false)) {
                    return "mobile";
                }
                if (StringsKt.contains(link, "cloud.189.cn", false)) {
                    return "tianyi";
                }
                if (StringsKt.contains(link, "mypikpak.com", false)) {
                    return "pikpak";
                }
                if (StringsKt.contains(link, "pan.xunlei.com", false)) {
                    return "xunlei";
                }
                if (StringsKt.contains(link, "ctfile.com", false)) {
                    return "ctfile";
                }
                if (StringsKt.contains(link, "lanzou", false)) {
                    return "lanzou";
                }
                if (StringsKt.contains(link, "mega.nz", false)) {
                    return "mega";
                }
                if (StringsKt.contains(link, "terabox.com", false) || StringsKt.contains(link, "teraboxapp.com", false)) {
                    return "terabox";
                }
                // magnet needs the link to start with magnet:?, so leading whitespace stops it
                // from matching, unlike the substring checks above.
                if (StringsKt.startsWith(link, "magnet:?", false)) {
                    return "magnet";
                }
                // The method returns null when neither name nor link is recognised; for example, a
                // null name with an empty link gives null.
                return StringsKt.contains(link, "guangyapan.com", false) ? "guangyapan" : null;
            }
            return "115";
        }
        return "aliyun";
    }

    /** getProviderName under the name part of the code calls. */
    public static final String classify(String str, String str2) {
        return getProviderName(str, str2);
    }

    public static final String getProviderName(String str, String str2) {
        // An unknown input resolves to a null key, the map lookup returns null for it, and the
        // generic fallback label is returned instead.
        String str3 = providerNames.get(resolveProviderKey(str, str2));
        return (str3 == null ? "网盘资源" : str3);
    }
}
