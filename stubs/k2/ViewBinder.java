// ButterKnife's butterknife.internal.Utils under the name k2.ViewBinder the generated
// *_ViewBinding files use: binding.ViewBinder under this name.
package k2;

public final class ViewBinder extends binding.ViewBinder {
}
