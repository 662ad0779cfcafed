/*
 * Holds the fixed text of an about screen and the helpers and composable functions that show it.
 * The text is six titled sections: about, contact, privacy, FAQ, support and business, each with a
 * subtitle and a list of paragraphs. copyToClipboard and openUrl do nothing on blank input.
 * Otherwise they hand the string to the system clipboard or to a VIEW intent. Each composable
 * starts a group under a constant key and folds its arguments' change state into a dirty mask. It
 * then either takes the branch that calls V or builds a layout from lambdas. Last, it stores an
 * object holding its arguments and $changed for a later rerun. The last two overloads only cast
 * and delegate.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.welmenia.android.core.model.SiteContact;

import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AboutSections {
    /**
     * Each Section takes a title, a subtitle and its paragraphs. All strings are literals, so
     * figures such as the 10 GB cache limit in the privacy text are not read from any setting.
     */
    public static final List sections = CollectionsKt.listOf(new Section[]{new Section("关于我们", "站点是干什么的。", CollectionsKt.listOf(new String[]{"青柳放映室把影片资料、更新、在线播放入口、网盘和用户分享整理到一起，方便找片、看片。", "首页、片库、搜索、片单和社区用来发现内容。介绍、评分、字幕和资源状态会变，页面以当时能打开的为准。", "播放、网盘、磁力和字幕都是外链或用户分享，能不能播、能用多久看来源，不是本站保证。", "浏览、搜索和播放不用登录。评论、分享、求片、关注才需要账号。", "链接失效、资料写错，直接反馈就行。"})), new Section("联系方式", "跟网站联系方式页同一组入口，后台改了客户端跟着变。", CollectionsKt.listOf(new String[]{"登录、验证码、评论、播放失败、线路问题，写清设备、片名、时间和现象。", "某页不想挂了，发邮件写清地址就行，别寄版权证明、授权文件。看情况处理。", "投广告走官网 /ads。私人号来要密码、验证码、转账的当骗子。"})), new Section("隐私政策", "账号、本机数据和网络请求怎么处理。", CollectionsKt.listOf(new String[]{"未登录时，应用可以浏览影片、搜索内容、查看社区和播放公开资源，不要求提交个人资料。", "登录时，服务器会处理完成登录、注册、评论、分享、求片和账号验证所必需的账号信息。应用不会把 API Key 作为普通用户界面内容展示。", "账号信息主要包括用户名、邮箱和经过安全处理的密码；你主动发布的评论、分享、求片、关注和反馈会作为社区内容保存，并按站点规则展示或管理。", "观看历史、收藏和播放进度默认保存在本机，用于恢复浏览和播放体验。除非用户主动提交社区内容，这些本地记录不会作为公开内容发布。", "播放器缓存保存在应用自己的本地目录，默认上限为 10 GB，用户可以在设置中调整或清理。缓存、收藏、搜索历史和播放进度不会上传到服务器。", "应用会使用网络请求访问站点接口、线路配置、海报图片和更新信息。线路检测只用于选择可用线路，不会上传通讯录、短信、联系人或无关设备数据。", "登录凭据在设备上使用 Android Keystore 加密保存；卸载应用、清除应用数据或主动退出登录后，本地凭据会被删除。", "要删号或问本机以外存了什么，走联系方式发邮件。"})), new Section("常见问题", "播放、线路、网盘和社区功能的处理方式。", CollectionsKt.listOf(new String[]{"播放失败怎么办？先返回详情页重新选择在线播放线路，再到设置中点击“检测”选择可用线路。应用原生播放器支持常见的 MP4、M3U8、MKV、WebM、FLV、TS 等地址，但第三方地址的权限、鉴权、有效期和网络状况仍由来源方决定。播放器中出现的第三方广告与青柳放映室无关，请勿在广告页面输入账号或付款。", "播放卡顿怎么办？可以切换线路、降低倍速或稍后重试。原生播放会按设置使用本地缓存，缓存上限可在设置中调整；缓存不会保证失效链接恢复。", "网盘资源为什么没有直接显示 URL？应用会隐藏原始链接，点击资源后尝试唤醒手机已安装的官方网盘 App。没有对应 App 时，会提示复制链接，不会强制打开浏览器。", "如果手机安装了对应网盘 App 仍没有唤醒，可能是该 App 版本更改了分享协议。应用会退回复制链接，你可以在网盘 App 内粘贴打开。", "为什么发表评论要登录？评论、分享和求片会写入社区账号，需要登录来识别作者、限制滥用并支持后续管理。", "如何恢复播放进度？原生支持的在线播放会自动在本机保存进度，再次播放同一影片和集数时会尝试恢复。播放完成后进度会自动清除。", "如何清理缓存？进入“我的 - 设置 - 播放器与缓存”，可以查看已使用空间、修改缓存上限或清理全部缓存；清理缓存不会删除收藏和播放进度。", "更新多久检查一次？应用启动时会立即检查，之后按后台配置的检查间隔再次检查。普通更新可以稍后处理，强制更新不能关闭；安装包会先校验 SHA-256。"})), new Section("支持我们", "用纠错和建设性参与帮助社区保持质量。", CollectionsKt.listOf(new String[]{"你可以通过补充准确的影片资料、报告失效链接、完善字幕信息、提交片源和参与文明讨论来支持青柳放映室。", "分享资源时请尽量填写清晰的影片名称、清晰度、字幕情况、提取码和有效备注，避免重复提交同一链接。", "求片时请写明片名、年份、版本或语言等信息，方便其他用户和维护人员判断需求。", "遇到页面中的 QLFY 影片链接、片单、社区分享或求片地址时，可以直接在应用内点击进入对应详情，不必复制到浏览器。", "参与评论时请尊重他人，不发布个人隐私、恶意广告、钓鱼链接或与内容无关的刷屏信息。违规内容可能会被隐藏或删除。", "站点免费用，分享不分享都不影响看片。"})), new Section("商务合作", "投广告，包月买断。", CollectionsKt.listOf(new String[]{"只接包月买断，CPA / CPS / 分成别来。", "横幅或前贴片，图片素材。弹窗、悬浮、带脚本的不要。", "发邮件写清位置、时长和预算，或打开官网 /ads。别给私人账号转账。"}))});

    public static final void copyToClipboard(Context $this$copyToClipboard, String content, String label) {
        // Empty or whitespace-only content returns here, so neither the clipboard nor the toast is
        // touched.
        if (StringsKt.isBlank(content)) {
            return;
        }
        // A null service skips setting the clip, but the toast below still runs.
        ClipboardManager service = (ClipboardManager) $this$copyToClipboard.getSystemService(ClipboardManager.class);
        if (service != null) {
            service.setPrimaryClip(ClipData.newPlainText(label, content));
        }
        // The toast text is the label followed by 已复制, so the label 邮箱 gives 邮箱已复制. Duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText($this$copyToClipboard, label.concat("已复制"), 0).show();
    }

    public static final void openUrl(Context $this$openUrl, String url) {
        Object parsed;
        if (StringsKt.isBlank(url)) {
            return;
        }
        // A parse exception becomes a Result.Failure, which the next step maps to null, so no
        // intent is started.
        try {
            parsed = Uri.parse(url);
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
        if (uri != null) {
            // Catching every Throwable keeps a link that cannot be opened from propagating to the
            // caller.
            try {
                $this$openUrl.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Throwable th2) {
                // no activity can handle the link; ignore
            }
        }
    }

    public static final void PageScaffold(Function0<Object> onClick, Function1<Object, Object> content, t21 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        int $dirty;
        $composer.b0(47619792);
        // Each argument contributes two bits: 4 or 2 for onClick, 32 or 16 for content. With
        // $changed 0 and neither reported changed by h, $dirty is 2|16 = 18. In that case the
        // second argument to S is false; any change bit makes it true.
        $dirty = $changed | ($composer.h(onClick) ? 4 : 2) | ($composer.h(content) ? 32 : 16);
        if (!$composer.S($dirty & 1, ($dirty & 19) != 18)) {
            $composer.V();
        } else {
            // onClick reaches only the header lambda and content only the trailing lambda. ny.f
            // sits in the slot that ContactSection names containerColor.
            pd1.d(null, l60.U(-1661841780, new HeaderContent(0, onClick), $composer), null, null, null, 0, ny.f, 0L, null, l60.U(96027169, new TrailingContent(0, content), $composer), $composer, 806879280, 445);
        }
        oq2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The stored object keeps the original $changed and both callbacks. The same class is
            // built with kind 2 in ContactSection, where it wraps a section instead.
            endRestartGroup.d = new SlotUpdate($changed, 1, onClick, content);
        }
    }

    public static final void InfoCard(String title, String subtitle, String text, Function0<Object> onDetailClick, Function0<Object> onFeedbackClick, t21 $composer, int $changed) {
        int $dirty;
        $composer.b0(-1118322678);
        // title and subtitle are never checked, so their bits (2 and 16) come only from $changed.
        // Unchanged text and callbacks give 128|1024|8192 = 9344. This equals 9362 only when
        // $changed also supplies 2 and 16.
        $dirty = $changed | ($composer.f(text) ? 256 : 128) | ($composer.h(onDetailClick) ? 2048 : 1024) | ($composer.h(onFeedbackClick) ? 16384 : 8192);
        if (!$composer.S($dirty & 1, ($dirty & 9363) != 9362)) {
            $composer.V();
        } else {
            // All five values go into one content lambda, which owns both click callbacks.
            i14.e(m63.a, null, null, null, null, l60.U(1089819772, new InfoCardContent(title, subtitle, text, onDetailClick, onFeedbackClick, 0), $composer), $composer, 196614, 30);
        }
        oq2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new InfoCardUpdate(title, subtitle, text, onDetailClick, onFeedbackClick, $changed, 0);
        }
    }

    public static final void ContactSection(Section section, SiteContact siteContact, Function0<Object> onFeedbackClick, t21 $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(onFeedbackClick, "onFeedbackClick");
        $composer.b0(2070528849);
        // siteContact is checked with f, the others with h. With $changed 0 and nothing changed,
        // $dirty is 2|16|128 = 146, which matches 146 under the 147 mask.
        $dirty = $changed | ($composer.h(section) ? 4 : 2) | ($composer.f(siteContact) ? 32 : 16) | ($composer.h(onFeedbackClick) ? 256 : 128);
        if (!$composer.S($dirty & 1, ($dirty & 147) != 146)) {
            $composer.V();
        } else {
            $composer.X();
            // This branch depends on bit 1 of $changed, the same bit passed as the first argument
            // of S above.
            if (($changed & 1) != 0 && !$composer.B()) {
                $composer.V();
            }
            $composer.q();
            // siteContact is not null-checked above, so the renderer receives it possibly null,
            // along with this Context.
            Context context = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            long containerColor = ny.f;
            // The header lambda gets the section and feedback action. The body gets the section,
            // the contact data and the Context.
            pd1.d(null, l60.U(594853389, new SlotUpdate(section, 2, onFeedbackClick), $composer), null, null, null, 0, containerColor, 0L, null, l60.U(1460773858, new MovieSectionRenderer(section, siteContact, context, 0), $composer), $composer, 806879280, 445);
        }
        oq2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // The restart object records the three arguments and the caller's $changed, not the
            // computed $dirty.
            endRestartGroup.d = new ContactSectionUpdate(section, siteContact, onFeedbackClick, $changed, 0);
        }
    }

    /** ContactSection for a caller that holds the section under its obfuscated name (ComposeLambda2 kind 0). */
    public static final void ContactSection(u section, SiteContact siteContact, Function0<Object> onFeedbackClick, t21 $composer, int $changed) {
        // An argument that is not a Section throws ClassCastException here, before any composition
        // work.
        ContactSection((Section) section, siteContact, onFeedbackClick, $composer, $changed);
    }

    /** InfoCard for a caller that holds the composer and the actions under their library names (ComposeLambdaCase case 0). */
    public static final void InfoCard(String title, String subtitle, String text, ClickCallback onDetailClick, ClickCallback onFeedbackClick,
            Composer $composer, int $changed) {
        // Both callbacks must also be Function0 and the composer a t21, or the casts throw
        // ClassCastException.
        InfoCard(title, subtitle, text, (Function0<Object>) onDetailClick, (Function0<Object>) onFeedbackClick, (t21) $composer, $changed);
    }
}
