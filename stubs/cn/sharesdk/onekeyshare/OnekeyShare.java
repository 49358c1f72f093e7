// Stand-in for the share SDK's one-key share screen, which no registry here serves: show() hands
// the share to Android's own share chooser. No sign-in and no platform list.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

public class OnekeyShare {
    private String title;
    private String text;
    private String url;
    private String site;

    /** Android's chooser signs in nowhere, so there is nothing to turn off. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The chooser has no place for a link behind the title. */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The chooser shares text only; the work's url travels in the text. */
    public void setImageUrl(String imageUrl) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /** The chooser has no place for the site's address. */
    public void setSiteUrl(String siteUrl) {
    }

    /** Starts the chooser, titled with the site, for a text share of the title, text and url. */
    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        context.startActivity(Intent.createChooser(send, site));
    }
}
