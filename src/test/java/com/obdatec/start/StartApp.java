package com.obdatec.start;

import android.content.Intent;

import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.foundation.ServerAddress;
import com.obdatec.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (see README): starts stubs/server, then the app from its launcher as a phone
 * would, and after the start and each step prints what the screen shows and saves it as a PNG in
 * target/screens. Steps come from -Dsteps, separated by ";":
 * tap:ID, tap:ID#N (the Nth shown view with that id), type:ID=TEXT, pick:ID=POSITION (an item of a
 * spinner or list), slide:ID=VALUE (drags a
 * slider to that value), back, wait:SECONDS (ID is a view's id name),
 * code:ID=PHONE (types the code the server sent to PHONE), link:URI (opens URI from outside the app,
 * by its intent; {token:EMAIL} in it stands for the password reset token sent to EMAIL),
 * facebook:FIRST LAST EMAIL (that person signs in on the Facebook page the app opened),
 * photo (the camera app or gallery that the app opened answers it with a picture, DevicePhotos).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty(ServerAddress.SETTING, server.url());
        try {
            DevicePhotos.install(3);
            AppDriver app = new AppDriver();
            Intent launch = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
            app.launch(launch);
            app.settle(3000);
            report(app, 0, "start");

            String steps = System.getProperty("steps", "").trim();
            int number = 0;
            for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
                step = step.trim();
                number++;
                try {
                    perform(app, server, step);
                } catch (RuntimeException e) {
                    System.out.println("\n== step " + step + " could not be done: " + e.getMessage() + " ==");
                    break;
                }
                app.settle(1500);
                report(app, number, step);
            }
        } finally {
            server.stop();
            System.clearProperty(ServerAddress.SETTING);
        }
    }

    private static void perform(AppDriver app, StubServer server, String step) {
        if (step.startsWith("tap:") && step.contains("#")) {
            String[] view = step.substring(4).split("#", 2);
            app.tap(view[0], Integer.parseInt(view[1]));
        } else if (step.startsWith("tap:")) {
            app.tap(step.substring(4));
        } else if (step.startsWith("type:")) {
            String[] field = step.substring(5).split("=", 2);
            app.type(field[0], field.length > 1 ? field[1] : "");
        } else if (step.startsWith("enter:")) {
            app.enter(step.substring(6));
        } else if (step.startsWith("text:")) {
            app.tapText(step.substring(5));
        } else if (step.equals("allow")) {
            app.allow();
        } else if (step.equals("photo")) {
            app.photo();
        } else if (step.startsWith("gps:")) {
            String[] point = step.substring(4).split(",", 2);
            app.gpsFix(Double.parseDouble(point[0]), Double.parseDouble(point[1]));
        } else if (step.startsWith("press:") || step.startsWith("point:")) {
            String[] point = step.substring(6).split(",", 2);
            app.touchMap(Double.parseDouble(point[0]), Double.parseDouble(point[1]), step.startsWith("press:"));
        } else if (step.startsWith("drag:")) {
            String[] point = step.substring(5).split(",", 2);
            app.dragMap(Double.parseDouble(point[0]), Double.parseDouble(point[1]));
        } else if (step.equals("back")) {
            app.back();
        } else if (step.startsWith("slide:")) {
            String[] slider = step.substring(6).split("=", 2);
            app.slide(slider[0], Double.parseDouble(slider[1]));
        } else if (step.startsWith("pick:")) {
            String[] item = step.substring(5).split("=", 2);
            app.pick(item[0], Integer.parseInt(item[1]));
        } else if (step.startsWith("code:")) {
            String[] field = step.substring(5).split("=", 2);
            app.type(field[0], server.lastPhoneCode(field[1]));
        } else if (step.startsWith("link:")) {
            Matcher token = Pattern.compile("\\{token:([^}]*)}").matcher(step.substring(5));
            String link = token.find() ? token.replaceAll(Matcher.quoteReplacement(server.lastResetToken(token.group(1)))) : step.substring(5);
            app.openLink(link);
        } else if (step.startsWith("facebook:")) {
            String person = step.substring(9).trim();
            app.facebookSignIn(person.substring(0, person.indexOf(' ')),
                    person.substring(person.indexOf(' ') + 1, person.lastIndexOf(' ')), person.substring(person.lastIndexOf(' ') + 1));
        } else if (step.startsWith("push:")) {
            // push:TITLE|BODY|KEY=VALUE&KEY=VALUE, a push message as Firebase delivers it; then what
            // the app posts, and who the server holds this device's push token for.
            String[] message = step.substring(5).split("\\|", 3);
            java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
            for (String pair : message.length > 2 && !message[2].isEmpty() ? message[2].split("&") : new String[0]) {
                data.put(pair.split("=", 2)[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
            }
            app.push(message[0], message.length > 1 ? message[1] : "", data);
            app.settle(1000);
            System.out.println("\n== push " + message[0] + " " + data + " == (a toast it shows is in the report below)");
            for (android.app.Notification posted : org.robolectric.Shadows.shadowOf((android.app.NotificationManager)
                    RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                System.out.println("the app posts a notification: " + posted.extras.get(android.app.Notification.EXTRA_TITLE)
                        + " - " + posted.extras.get(android.app.Notification.EXTRA_TEXT));
            }
            String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
            java.util.List<String> holders = new java.util.ArrayList<>();
            for (com.google.gson.JsonObject user : server.records("users")) {
                if (user.has("_push_token") && token.equals(user.get("_push_token").getAsString())) holders.add(user.get("email").getAsString());
            }
            System.out.println("this device's push token " + token + " is held by the server for: " + (holders.isEmpty() ? "no user" : holders));
        } else if (step.startsWith("wait:")) {
            app.settle((long) (Double.parseDouble(step.substring(5)) * 1000));
        } else {
            throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    private static void report(AppDriver app, int number, String step) throws Exception {
        if (app.current() == null) {
            System.out.println("\n== after " + step + " ==\nthe app has closed");
            return;
        }
        String name = String.format("%02d-%s", number, app.current().getClass().getSimpleName());
        File png = app.screenshot(new File("target/screens/" + name + ".png"));
        String map = app.describeMap();
        System.out.println("\n== after " + step + " ==\n" + app.describe() + (map != null ? map + "\n" : "") + "picture: " + png.getPath());
    }
}
