package app.ads2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class FileOpenTask extends AsyncWorker<Void, Void> {

    public File file;
    public boolean append;
    public StreamCallback listener;

    public FileOutputStream stream;

    public FileOpenTask(File file, boolean append, StreamCallback listener) {
        this.file = file;
        this.append = append;
        this.listener = listener;
    }

    public interface StreamCallback {
        void onOpened(FileOutputStream stream);
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            file.getName();
            stream = new FileOutputStream(file, append);
        } catch (FileNotFoundException ex) {

        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        StreamCallback listener = this.listener;
        if (listener != null) {
            listener.onOpened(stream);
        }
    }
}
