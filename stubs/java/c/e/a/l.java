// Stand-in for the file downloader library's listener c.e.a.l (not served). Called on the main
// thread, except d() which runs on the download thread when the file is fully written.
// b(task, soFar, total): started; c(...): progress; a(...): paused; d(task): file written;
// b(task): completed; a(task, error): failed.
package c.e.a;

public abstract class l {

    protected void b(a_2 task, int soFarBytes, int totalBytes) {
    }

    protected void c(a_2 task, int soFarBytes, int totalBytes) {
    }

    protected void a(a_2 task, int soFarBytes, int totalBytes) {
    }

    protected void d(a_2 task) {
    }

    protected abstract void b(a_2 task);

    protected abstract void a(a_2 task, Throwable e);
}
