/*
 * Writes base64 data handed over by page script into the public Downloads folder and reports the
 * outcome with a notification. saveFile decodes the data, adds a timestamp to the name, checks
 * that the resolved path stays inside Downloads, writes the bytes, then calls showNotification.
 * getBase64StringFromBlobUrl builds a javascript: snippet that fetches a blob URL and passes its
 * base64 content to Android.saveFile, so this object must be exposed to the page under the name
 * Android. The held context is used only for notifications.
 */
package com.ni.myCrama;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JavaScriptInterface {
    /**
     * Needed to reach the notification service and to check the notification permission.
     */
    private Context context;

    public JavaScriptInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void saveFile(String base64, String fileName) {
        // Malformed base64 throws here, before the try block, so no notification is shown.
        byte[] data = android.util.Base64.decode(base64, android.util.Base64.DEFAULT);

        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File filePath = new File(downloadsDir, getUniqueFileName(fileName));

        // insideFolder runs before the stream opens, so a name such as "../x" that resolves
        // outside Downloads raises IOException and reaches the failure notification without
        // creating a file.
        try (OutputStream os = new FileOutputStream(insideFolder(downloadsDir, filePath))) {
            os.write(data);
            os.flush();
            showNotification("Download Complete", "File downloaded to: " + filePath.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            showNotification("Download Failed", "Failed to download file.");
        }
    }

    private void showNotification(String title, String message) {
        String channelId = "download_channel";

        // Notification channels exist only from API 26; this code creates the channel on every
        // call.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "File Download", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Without POST_NOTIFICATIONS granted, the notification is skipped silently; the written
        // file is unaffected.
        if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The fixed id 1 makes each new notification replace the previous one.
        notificationManager.notify(1, builder.build());
    }

    private File insideFolder(File folder, File file) throws IOException {
        // Appending the separator stops a sibling folder such as "Downloads2" from passing a
        // prefix check against "Downloads".
        if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
            throw new IOException(file + " is outside " + folder);
        }
        return file;
    }

    private String getUniqueFileName(String fileName) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Splits at the last dot only: "report.pdf" becomes "report_<yyyyMMdd_HHmmss>.pdf",
        // "a.tar.gz" becomes "a.tar_<stamp>.gz", and a name with no dot gets the stamp at its end.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex != -1) {
            String nameWithoutExtension = fileName.substring(0, dotIndex);
            String extension = fileName.substring(dotIndex);
            return nameWithoutExtension + "_" + timeStamp + extension;
        } else {
            return fileName + "_" + timeStamp;
        }
    }

    /**
     * The script takes the text after the first comma of the data URL, dropping its
     * "data:...;base64," prefix, and names the file from the MIME subtype, so "image/png" gives
     * "downloadedFile.png" and an empty subtype falls back to pdf; a non-200 response calls
     * nothing.
     */
    public static String getBase64StringFromBlobUrl(String blobUrl) {
        // Construct the JavaScript code to run
        String javascript = "javascript: (function() { " +
                "var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '" + blobUrl + "', true);" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function() {" +
                "    if (xhr.status === 200) {" +
                "        var reader = new FileReader();" +
                "        reader.onload = function() {" +
                "            var base64 = reader.result.split(',')[1];" +
                "            Android.saveFile(base64, 'downloadedFile.' + (xhr.response.type.split('/')[1] || 'pdf'));" +
                "        };" +
                "        reader.readAsDataURL(xhr.response);" +
                "    }" +
                "};" +
                "xhr.send();" +
                "})()";

        return javascript;
    }
}
