/*
 * Handles clicks on the navigation drawer's rows, and the value of which picks the action for the
 * row this listener was built for. Cases 0, 2, 3 and 4 wrap their work in a callable and hand it
 * to the owner's attachDrawerListener. Case 1 closes the drawer and opens a feedback email at
 * once, and any other value opens a fixed web page. Case 0 leads to NavigateAction's trash branch
 * and case 4 to its settings branch.
 */
package app.gallery.drawer;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.R;

import kotlin.jvm.internal.Intrinsics;

import refs.BoundMemberRef;

public final class DrawerMenuClickListener implements View.OnClickListener {
    /**
     * Row selector, fixed at construction; any value outside 0 to 4 falls to the web page branch.
     */
    public final int which;
    public final NavigationDrawerMenu owner;

    public DrawerMenuClickListener(NavigationDrawerMenu navigationDrawerMenu, int i) {
        this.which = i;
        this.owner = navigationDrawerMenu;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                NavigationDrawerMenu navigationDrawerMenu = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu, "this$0");
                navigationDrawerMenu.attachDrawerListener(new NavigateAction(navigationDrawerMenu, 1));
                break;
            case 1:
                NavigationDrawerMenu navigationDrawerMenu6 = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu6, "this$0");
                // Unlike the deferred cases, this one closes the drawer directly before it starts
                // the mail chooser.
                navigationDrawerMenu6.drawer.closeDrawers();
                MainActivity mainActivity = navigationDrawerMenu6.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "context");
                String str = Build.MODEL;
                String str2 = Build.VERSION.RELEASE;
                String str3 = Build.MANUFACTURER;
                try {
                    // The body starts with blank lines, followed by the device maker and model,
                    // the Android release, and the app's version and build number, so each report
                    // carries these details.
                    String charSequence = ("\n\n\nPhone: " + str3 + " " + str + "\nAndroid: " + str2 + "\nVersion: ") + "3.5.1" + "\nBuild: " + 6051 + '\n';
                    // SENDTO with a bare mailto: data URI limits the choices to mail apps; the
                    // recipient, subject and body travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@developer.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", mainActivity.getResources().getString(R.string.feedback));
                    intent.putExtra("android.intent.extra.TEXT", charSequence);
                    mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getResources().getString(R.string.feedback)));
                    break;
                } catch (Exception e) {
                    // Any exception while building or starting the intent is only logged. The
                    // break here and the one inside the try both keep control from falling into
                    // case 2.
                    e.printStackTrace();
                    break;
                }
            case 2:
                NavigationDrawerMenu navigationDrawerMenu5 = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu5, "this$0");
                navigationDrawerMenu5.attachDrawerListener(new BoundMemberRef(0, navigationDrawerMenu5, NavigationDrawerMenu.class, "share", "share()V", 0, 7));
                break;
            case 3:
                NavigationDrawerMenu navigationDrawerMenu4 = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu4, "this$0");
                navigationDrawerMenu4.attachDrawerListener(new ShowDialogAction(0, navigationDrawerMenu4, NavigationDrawerMenu.class, "setRate", "setRate()Lcom/easy/apps/easygallery/activity/main/MainActivity;", 8));
                break;
            case 4:
                NavigationDrawerMenu navigationDrawerMenu3 = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu3, "this$0");
                navigationDrawerMenu3.attachDrawerListener(new NavigateAction(navigationDrawerMenu3, 0));
                break;
            default:
                NavigationDrawerMenu navigationDrawerMenu2 = this.owner;
                Intrinsics.checkNotNullParameter(navigationDrawerMenu2, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/privacy-policy"));
                navigationDrawerMenu2.activity.startActivity(intent2);
                break;
        }
    }
}
