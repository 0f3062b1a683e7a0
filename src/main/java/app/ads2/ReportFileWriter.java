package app.ads2;

import android.content.Context;

import com.ogury.analytics.IIIIIIlllIIl;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public class ReportFileWriter extends UploadTask implements PackageLauncher.LaunchListener {

    public final String HEADER_SDK = ReportStrings.appLabel;
    public final String HEADER_APP = ReportStrings.vendorLabel;
    public final String HEADER_VERSION = ReportStrings.sizeLabel;
    public final String HEADER_PLATFORM = ReportStrings.pathLabel;
    public final String HEADER_DEVICE = ReportStrings.ifaceLabel;
    public final String HEADER_LOCALE = ReportStrings.typeLabel;
    public final String HEADER_END = ReportStrings.endLabel;

    public PackageLauncher sender;
    public EventRecord config;
    public Request2 request;
    public boolean forced;
    public File outputFile;

    public ReportFileWriter(Context context, RequestTarget transport, OutputStream outputStream, File cacheDir) {
        super(context, transport, outputStream, cacheDir);
    }

    @Override
    public void send(Request2 request, boolean forced, Callback2 callback) {
        String threadName = Thread.currentThread().getName();
        this.request = request;
        this.forced = forced;
        config = EventRecordStore.load(transport.body, true);
        PrintStream output = new PrintStream(stream);
        if (config != null) {
            StringBuilder builder = new StringBuilder();
            builder = LogWriter.appendAndPrint(builder, HEADER_SDK, " \r\n", output);
            builder = LogWriter.appendAndPrint(builder, HEADER_VERSION, "\r\n", output);
            builder = LogWriter.appendAndPrint(builder, HEADER_PLATFORM, "\r\n", output);
            builder = LogWriter.appendAndPrint(builder, HEADER_DEVICE, "\r\n", output);
            builder = LogWriter.appendAndPrint(builder, HEADER_LOCALE, "\r\n", output);
            output.print(builder.append(HEADER_END).append("\r\n").toString());
            output.print("\r\n");
            output.close();
            sender = new PackageLauncher(context, this);
            sender.start(request, config);

            threadName = Thread.currentThread().getName();
            File cacheSubDir = new File(cacheDir, String.valueOf(1));
            if (cacheSubDir.exists() || cacheSubDir.mkdirs()) {
                threadName = Thread.currentThread().getName();
                if (config != null) {
                    try {
                        File saveFile = new File(cacheSubDir, String.valueOf(System.currentTimeMillis()));
                        FileOutputStream saveStream = new FileOutputStream(saveFile);
                        AppUtils.copy(new ByteArrayInputStream(
                                        EventRecordStore.serialize(config).toString().getBytes()),
                                saveStream, true, true);
                        outputFile = saveFile;
                    } catch (Exception ex) {

                    }
                }
            }

        } else {
            StringBuilder builder = new StringBuilder();
            builder = LogWriter.appendAndPrint(builder, HEADER_APP, " \r\n", output);
            builder = LogWriter.appendAndPrint(builder, HEADER_VERSION, "\r\n", output);
            output.print(builder.append(HEADER_PLATFORM).append("\r\n").toString());

            output.print("\r\n");
            output.close();
        }
        callback.onClose();
    }

    @Override
    public void onUploadFinished(PackageLauncher transport) {
        String threadName = Thread.currentThread().getName();
        try {
            FileUtils.runDeleteTask(request, forced, outputFile, null);
        } catch (IIIIIIlllIIl ex) {

        }
    }

    @Override
    public void execute() {
        PackageLauncher sender = this.sender;
        if (sender != null) {
            sender.cancel();
        }
    }
}
